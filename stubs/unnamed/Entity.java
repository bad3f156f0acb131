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
}
