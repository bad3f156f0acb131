/* Stand-in for the game's Entity (the host); only the members this project calls. */
package unnamed;

import java.util.Random;
import java.util.UUID;

public abstract class Entity {
    private static int nextEntityId;

    public World world;
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;

    public EnumFacing getHorizontalFacing() {
        return EnumFacing.fromAngle(rotationYaw);
    }
    public float width = 0.6F;
    public float height = 1.8F;
    public boolean onGround;
    public boolean isDead;
    public boolean isImmuneToFire;
    public boolean invulnerable;
    public float fallDistance;
    public int ticksExisted;
    protected Random rand = new Random();
    protected DataWatcher dataWatcher = new DataWatcher();
    private final int entityId = nextEntityId++;
    private UUID uniqueId = UUID.randomUUID();

    public Entity(World world) {
        this.world = world;
        entityInit();
    }

    protected void entityInit() {
    }

    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        ticksExisted++;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setDead() {
        isDead = true;
    }

    public boolean isEntityAlive() {
        return !isDead;
    }

    public boolean isAttackable() {
        return false;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return invulnerable && source != DamageSource.OUT_OF_WORLD;
    }

    public boolean attackEntityFrom(DamageSource source, float amount) {
        return false;
    }

    public boolean isEntityEqual(Entity entity) {
        return this == entity;
    }

    protected boolean canTriggerWalking() {
        return true;
    }

    public int getEntityId() {
        return entityId;
    }

    public UUID getUniqueID() {
        return uniqueId;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        double r = width / 2.0D;
        return new AxisAlignedBB(posX - r, posY, posZ - r, posX + r, posY + height, posZ + r);
    }

    public AxisAlignedBB getBoundingBox() {
        return getEntityBoundingBox();
    }

    public double getDistanceSqToEntity(Entity entity) {
        return getDistanceSq(entity.posX, entity.posY, entity.posZ);
    }

    public float getDistance(Entity entity) {
        return (float) Math.sqrt(getDistanceSqToEntity(entity));
    }

    public boolean noClip;
    /** Set once the entity was taken out of its world. */
    public boolean isRemoved;
    public boolean invisible;
    /** The entity this one rides, or null. */
    public Entity vehicle;
    /** The entity riding this one, or null. */
    public Entity riddenByEntity;

    public boolean isBeingRidden() {
        return riddenByEntity != null;
    }
    public boolean velocityChanged;
    public boolean velocityUpdated;
    public boolean isSpawnForced;
    public double sourceX, sourceZ;
    public float stepHeight;
    public double renderDistanceWeight = 1.0D;
    private String customNameTag = "";
    private boolean alwaysRenderNameTag;

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }

    public World getEntityWorld() {
        return world;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public float getRotationYawHead() {
        return 0.0F;
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        prevPosX = posX = x;
        prevPosY = posY = y;
        prevPosZ = posZ = z;
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    public String getCustomNameTag() {
        return customNameTag;
    }

    public void setCustomNameTag(String name) {
        customNameTag = name;
    }

    public boolean hasCustomName() {
        return customNameTag.length() > 0;
    }

    public boolean getAlwaysRenderNameTag() {
        return alwaysRenderNameTag;
    }

    public void setAlwaysRenderNameTag(boolean alwaysRender) {
        alwaysRenderNameTag = alwaysRender;
    }

    /** The custom name when set, else the class name. */
    public String getName() {
        return hasCustomName() ? customNameTag : getClass().getSimpleName();
    }

    public void playSound(String name, float volume, float pitch) {
        world.playSoundAtEntity(this, name, volume, pitch);
    }

    /** Light at the entity's eye position, 0 to 1. */
    public float getBrightness(float partialTicks) {
        return world.getLightBrightness(new BlockPos(posX, posY + getEyeHeight(), posZ));
    }

    /** True when the squared distance is below the square of 64 times the box's mean edge and the weight. */
    public boolean isInRangeToRenderDist(double distanceSq) {
        AxisAlignedBB box = getEntityBoundingBox();
        double edge = ((box.maxX - box.minX) + (box.maxY - box.minY) + (box.maxZ - box.minZ)) / 3.0D * 64.0D * renderDistanceWeight;
        return distanceSq < edge * edge;
    }

    public boolean isVisibleTo(PlayerEntity player) {
        return !invisible;
    }

    public void handleStatusUpdate(byte status) {
    }

    public void onStruckByLightning(LightningBolt bolt) {
        setDead();
    }

    /** The name and the subclass's own data. */
    public void writeToNBT(NBTTagCompound tag) {
        if (hasCustomName()) {
            tag.setString("CustomName", customNameTag);
        }
        writeEntityToNBT(tag);
    }

    public void readFromNBT(NBTTagCompound tag) {
        customNameTag = tag.getString("CustomName");
        readEntityFromNBT(tag);
    }

    /** The entity saved into a new tag. */
    public NBTTagCompound writeToNbt() {
        NBTTagCompound tag = new NBTTagCompound();
        writeToNBT(tag);
        return tag;
    }

    public boolean isInvisible() {
        return invisible;
    }

    /** Light at the entity packed for the lightmap: sky light (0 to 15) shifted by 20, block light by 4. */
    public int getBrightnessForRender(float partialTicks) {
        int light = (int) (getBrightness(partialTicks) * 15.0F);
        return light << 20 | light << 4;
    }

    public boolean isRiding() {
        return vehicle != null;
    }

    /** Drops count of the item as an item entity at the entity's position. */
    public ItemEntity dropItem(Item item, int count) {
        return entityDropItem(new ItemStack(item, count, 0), 0.0F);
    }

    /** Drops the stack as an item entity offset upward by offsetY; an empty stack drops nothing. */
    public ItemEntity entityDropItem(ItemStack stack, float offsetY) {
        if (stack.stackSize == 0 || stack.getItem() == null) {
            return null;
        }
        ItemEntity item = new ItemEntity(world, posX, posY + offsetY, posZ, stack);
        world.spawnEntity(item);
        return item;
    }

    /** The world whose players decide whether this entity gets its full update. */
    public World getHomeGroup() {
        return world;
    }

    /** True when a player at that squared distance is close enough for full updates (the render range). */
    public boolean isWithinHomeDistance(double distanceSq) {
        return isInRangeToRenderDist(distanceSq);
    }

    public ITextComponent getDisplayName() {
        return new TextComponentString(getName());
    }

    public HoverEvent getHoverEvent() {
        return new HoverEvent(getName() + " " + getUniqueID());
    }

    /** How far below the rider's position its seat lies. */
    public double getYOffset() {
        return 0.0D;
    }

    /** Mounts the entity, or dismounts when it is the one already ridden. */
    public void mountEntity(Entity mount) {
        if (vehicle != null) {
            vehicle.riddenByEntity = null;
        }
        if (mount == null || mount == vehicle) {
            vehicle = null;
            return;
        }
        vehicle = mount;
        mount.riddenByEntity = this;
    }

    /** Interaction at a point on the entity; a plain entity takes none. */
    public boolean interactAt(PlayerEntity player, Vec3d hitVec) {
        return false;
    }

    public ItemStack[] getArmorArray() {
        return null;
    }
}
