/*
 * A ridable, tameable, breedable animal entity whose kind is stored as a small type number, where
 * getName maps 1 to 4 to donkey, mule, zombie horse and skeleton horse and any other value to
 * horse. Its synced state lives in data watcher slots: a bit-flag int, the type, a packed variant,
 * the owner UUID string and an armor type. A small inventory holds a saddle in slot 0 and armor in
 * slot 1, plus fifteen chest slots when a chested type 1 or 2 carries a chest; changes to it flow
 * back through accept into the flags. interact handles feeding, temper, chests, saddling and
 * mounting, while onUpdate eases animation values that renderers interpolate. The texture key and
 * layers are built lazily and invalidated whenever type, variant or armor changes.
 */
package unnamed;

import com.google.common.base.Predicate;
import java.util.Iterator;
import java.util.List;

public class HorseEntity extends BreedableAnimal implements Acceptor {

    /**
     * Used as the entity query filter in findNearbyMate.
     */
    private static final Predicate<Entity> MATE_FILTER = new BreedableFilter();

    /**
     * Default 0.7, clamped to 0..2; registered in applyEntityAttributes, and travel multiplies its
     * value by jumpPower to get the upward launch speed.
     */
    private static final IAttribute JUMP_STRENGTH = new RangedAttribute(null,
            "horse.jumpStrength", 0.7, 0.0, 2.0)
    .setDescription("Jump Strength").setShouldWatch(true);

    /**
     * Indexed by armor type 0..3 from getArmorTypeFromItem, where entry 0 is null so an unarmored
     * horse gets no armor layer; ARMOR_CODES and ARMOR_VALUES use the same index, so all three
     * arrays must keep the same length and order.
     */
    private static final String[] ARMOR_TEXTURES = new String[] {
        null,
        "textures/entity/horse/armor/horse_armor_iron.png",
        "textures/entity/horse/armor/horse_armor_gold.png",
        "textures/entity/horse/armor/horse_armor_diamond.png"};

    private static final String[] ARMOR_CODES = new String[] {
        "",
        "meo",
        "goo",
        "dio"};

    /**
     * Returned by getArmorValue; for example gold armor, type 2, gives 7.
     */
    private static final int[] ARMOR_VALUES = new int[] {
        0,
        5,
        7,
        11};

    /**
     * Indexed by the low byte of the variant for type 0 only; BASE_TEXTURE_CODES is parallel and
     * supplies the matching texture-key fragment.
     */
    private static final String[] BASE_TEXTURES = new String[] {
        "textures/entity/horse/horse_white.png",
        "textures/entity/horse/horse_creamy.png",
        "textures/entity/horse/horse_chestnut.png",
        "textures/entity/horse/horse_brown.png",
        "textures/entity/horse/horse_black.png",
        "textures/entity/horse/horse_gray.png",
        "textures/entity/horse/horse_darkbrown.png"};

    private static final String[] BASE_TEXTURE_CODES = new String[] {
        "hwh",
        "hcr",
        "hch",
        "hbr",
        "hbl",
        "hgr",
        "hdb"};

    /**
     * Indexed by the second byte of the variant (bits 8 to 15); entry 0 is null with an empty
     * code, meaning no markings layer.
     */
    private static final String[] MARKING_TEXTURES = new String[] {
        null,
        "textures/entity/horse/horse_markings_white.png",
        "textures/entity/horse/horse_markings_whitefield.png",
        "textures/entity/horse/horse_markings_whitedots.png",
        "textures/entity/horse/horse_markings_blackdots.png"};

    private static final String[] MARKING_CODES = new String[] {
        "",
        "wo_",
        "wmo",
        "wdo",
        "bdo"};

    /**
     * Tick counters where 0 means inactive: start methods set them to 1 and they advance once per
     * tick; eating ends after 50 in onLivingUpdate, rearing after 30 and anger after 20 in
     * onUpdate.
     */
    private int eatingTicks;
    private int rearingTicks;
    private int angryTicks;

    /**
     * Public counters that onUpdate advances while positive: the tail wag resets after 8 ticks and
     * the idle count after 300.
     */
    public int tailTicks;
    public int idleTicks;

    /**
     * True from the tick travel launches a ridden jump until the horse is back on the ground.
     */
    protected boolean jumping;

    /**
     * Replaced wholesale by initInventory whenever the chest state changes, so references to an
     * old instance go stale.
     */
    private SimpleInventory inventory;

    /**
     * Only stored, read back and saved to NBT here.
     */
    private boolean hasReproduced;

    /**
     * Kept within 0..getMaxTemper when changed through addTemper; feeding an untamed horse raises
     * it.
     */
    protected int temper;

    /**
     * Set by setJumpCharge to a value in 0.4..1 and consumed (reset to 0) by travel on takeoff or
     * landing.
     */
    protected float jumpPower;

    /**
     * Marks that a jump charge is under way, so travel does not freeze a horse that is angry
     * because of that charge; onUpdate clears it once anger ends.
     */
    private boolean jumpStarted;
    /**
     * Current and previous-tick animation amounts, each kept in 0..1; the prev copies are taken at
     * the start of each tick so the get*Animation methods can interpolate.
     */
    private float eatAnimation;
    private float prevEatAnimation;
    private float angryAnimation;
    private float prevAngryAnimation;
    private float rearAnimation;
    private float prevRearAnimation;
    /**
     * Counts ridden steps for playStepSound; travel resets it when the rider is not moving
     * forward.
     */
    private int gallopTicks;
    /**
     * Null means stale; getTextureKey and getLayerTextures rebuild it on demand.
     */
    private String textureKey;

    public HorseEntity(World world) {
        super(world);
        // setChested(false) runs before initInventory so getInventorySize starts at the two-slot
        // saddle-and-armor layout.
        setSize(1.4F, 1.6F);
        noClip = false;
        setChested(false);
        ((GroundNavigator) getNavigation()).setAvoidsWater(true);
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new BreedGoal(this, 1.2));
        goalSelector.addGoal(1, new TemptGoal(this, 1.2));
        goalSelector.addGoal(2, new ApproachGoal(this, 1.0));
        goalSelector.addGoal(4, new WanderGoal(this, 1.0));
        goalSelector.addGoal(6, new AvoidGoal(this, 0.7));
        goalSelector.addGoal(7, new LookAtPlayerGoal(this, PlayerEntity.class, 6.0F));
        goalSelector.addGoal(8, new LookIdleGoal(this));
        initInventory();
    }

    @Override
    protected void entityInit() {
        // These defaults are what every accessor below reads before spawn data arrives: type 0
        // with variant 0 selects the first base texture and no markings.
        super.entityInit();
        // 16: flags, 19: type, 20: variant, 21: owner UUID, 22: armor type
        this.dataWatcher.addObject(16, Integer.valueOf(0));
        this.dataWatcher.addObject(19, Byte.valueOf((byte)0));
        this.dataWatcher.addObject(20, Integer.valueOf(0));
        this.dataWatcher.addObject(21, String.valueOf(""));
        this.dataWatcher.addObject(22, Integer.valueOf(0));
    }

    public void setType(int type) {
        // Stored as a byte, so values outside -128..127 wrap; clearing the key makes the next
        // texture read rebuild for the new type.
        this.dataWatcher.updateObject(19, Byte.valueOf((byte)type));
        clearTextureKey();
    }

    public int getType() {
        return this.dataWatcher.getWatchableObjectByte(19);
    }

    public void setVariant(int variant) {
        this.dataWatcher.updateObject(20, Integer.valueOf(variant));
        clearTextureKey();
    }

    public int getVariant() {
        return this.dataWatcher.getWatchableObjectInt(20);
    }

    @Override
    public String getName() {
        // A custom name always wins; otherwise types 1 to 4 get their own translation key and
        // every other value, including 0, falls back to the horse name.
        if(hasCustomName()) {
            return getCustomNameTag();
        }
        int i = getType();
        switch(i) {
        case 1:
            return I18n.translateToLocal("entity.donkey.name");
        case 2:
            return I18n.translateToLocal("entity.mule.name");
        case 3:
            return I18n.translateToLocal("entity.zombiehorse.name");
        case 4:
            return I18n.translateToLocal("entity.skeletonhorse.name");
        }
        return I18n.translateToLocal("entity.horse.name");
    }

    private boolean getFlag(int flag) {
        // Masks used in this class: 2 tame, 4 saddled, 8 chested, 16 bred, 32 eating, 64 angry,
        // 128 rearing.
        return (this.dataWatcher.getWatchableObjectInt(16) & flag) != 0;
    }

    private void setFlag(int flag, boolean value) {
        int i = this.dataWatcher.getWatchableObjectInt(16);
        if(value) {
            this.dataWatcher.updateObject(16, Integer.valueOf(i | flag));
        }
        else {
            // flag ^ 0xFFFFFFFF is the bitwise complement, so only the given bit is cleared; for
            // example flags 0b0110 with flag 4 become 0b0010.
            this.dataWatcher.updateObject(16, Integer.valueOf(i & (flag ^ 0xFFFFFFFF)));
        }
    }

    public boolean isAdult() {
        return !isChild();
    }

    public boolean isTame() {
        return getFlag(2);
    }

    public boolean isRideable() {
        return isAdult();
    }

    public String getOwnerUuid() {
        return dataWatcher.getWatchableObjectString(21);
    }

    public void setOwnerUuid(String uuid) {
        dataWatcher.updateObject(21, uuid);
    }

    public float getBaseSpeed() {
        return 0.5f;
    }

    @Override
    public void setSprinting(boolean value) {
        if(value) {
            setSpeedFactor(getBaseSpeed());
        }
        else {
            setSpeedFactor(1f);
        }
    }

    public boolean isJumping() {
        return this.jumping;
    }

    public void setTame(boolean value) {
        setFlag(2, value);
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    @Override
    public boolean isSleepingLongEnough() {
        return !isUndead() && super.isSleepingLongEnough();
    }

    @Override
    protected void fall(float distance) {
        // A drop of more than 6 blocks while grazing stops the eating state; no damage is dealt by
        // this overload.
        if(distance > 6f && isEating())
            setEatingHaystack(false);
    }

    public boolean isChested() {
        return getFlag(8);
    }

    public int getArmorType() {
        return this.dataWatcher.getWatchableObjectInt(22);
    }

    /**
     * Maps a stack to the 0..3 index shared by the ARMOR_* arrays; null and any non-armor item
     * give 0.
     */
    private int getArmorTypeFromItem(ItemStack stack) {
        if(stack == null) {
            return 0;
        }
        Item item = stack.getItem();
        if(item == Items.IRON_HORSE_ARMOR) {
            return 1;
        }
        if(item == Items.GOLDEN_HORSE_ARMOR) {
            return 2;
        }
        if(item == Items.DIAMOND_HORSE_ARMOR) {
            return 3;
        }
        return 0;
    }

    public boolean isEating() {
        return getFlag(32);
    }

    public boolean isAngry() {
        return getFlag(64);
    }

    public boolean isBred() {
        return getFlag(16);
    }

    public boolean getHasReproduced() {
        return this.hasReproduced;
    }

    public void setArmorItem(ItemStack stack) {
        this.dataWatcher.updateObject(22, Integer.valueOf(getArmorTypeFromItem(stack)));
        clearTextureKey();
    }

    public void setBred(boolean value) {
        setFlag(16, value);
    }

    public void setChested(boolean value) {
        setFlag(8, value);
    }

    public void setHasReproduced(boolean reproduced) {
        this.hasReproduced = reproduced;
    }

    public void setSaddled(boolean value) {
        setFlag(4, value);
    }

    public int getTemper() {
        return this.temper;
    }

    public void setTemper(int temper) {
        this.temper = temper;
    }

    public int addTemper(int amount) {
        // For example temper 98 plus 5 is clamped to 100, and 3 minus 10 to 0; the clamped value
        // is both stored and returned.
        int i = MathHelper.clamp(getTemper() + amount, 0, getMaxTemper());
        setTemper(i);
        return i;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        Entity entity = source.getEntity();
        // Damage caused by the entity currently riding is refused and reports no hit.
        if((this.riddenByEntity != null) && (this.riddenByEntity.equals(entity))) {
            return false;
        }
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public int getArmorValue() {
        return ARMOR_VALUES[getArmorType()];
    }

    @Override
    public boolean canBePushed() {
        return this.riddenByEntity == null;
    }

    public boolean stompGround() {
        // Coordinates are floored to the block column and y is passed as 0; the method always
        // returns true.
        int x = MathHelper.floor(this.posX);
        int z = MathHelper.floor(this.posZ);
        world.triggerStomp(new BlockPos(x, 0, z));
        return true;
    }

    public void dropChest() {
        // Server only: drops a single chest item and clears the flag, but the inventory keeps its
        // current size until initInventory runs again.
        if(!world.isRemote && isChested()) {
            dropItem(Item.getItemFromBlock(Blocks.CHEST), 1);
            setChested(false);
        }
    }

    private void playEatingSound() {
        // Eating also makes the horse rear; the pitch is 1 plus or minus up to 0.2.
        startRearing();
        if(!isSilent()) {
            world.playSoundAtEntity(this, "eating", 1.0f,
                + 1.0f + (rand.nextFloat() - rand.nextFloat()) * 0.2f);
        }
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
        // The landing sound plays for any drop over one block, even when no damage follows.
        if(distance > 1f) {
            playSound("mob.horse.land", 0.4f, 1f);
        }
        // Damage is ceil((distance * 0.5 - 3) * multiplier): a 10-block fall with multiplier 1
        // gives 2, while 6 blocks or less gives 0 and returns early.
        int fallDamage = MathHelper.ceiling((distance * 0.5f - 3f) * damageMultiplier);
        if(fallDamage <= 0) {
            return;
        }
        attackEntityFrom(DamageSource.FALL, fallDamage);
        // The rider takes the same damage as the horse.
        if(this.riddenByEntity != null) {
            this.riddenByEntity.attackEntityFrom(DamageSource.FALL, fallDamage);
        }
        // Samples the block just below the feet so the step sound matches what was landed on; air
        // makes no sound.
        Block block = world.getBlockState(new BlockPos(posX, posY - 0.2 - yOffset, posZ)).getBlock();
        if((block.getMaterial() != Material.AIR) && !isSilent()) {
            SoundType sound = block.stepSound;
            world.playSoundAtEntity(this, sound.getStepSound(), sound.getVolume() * 0.5f,
                sound.getPitch() * 0.75f);
        }
    }

    private int getInventorySize() {
        int type = getType();
        // Two slots are saddle and armor; a chested type 1 or 2 gets 17, that is 2 plus 15 chest
        // slots.
        if(isChested() &&
            ((type == 1) || (type == 2))) {
            return 17;
        }
        return 2;
    }

    private void initInventory() {
        SimpleInventory oldInventory = inventory;
        // A fresh container is built at the size for the current type and chest flag, so callers
        // must update those before calling this.
        inventory = new SimpleInventory("HorseChest", getInventorySize());
        inventory.setCustomName(getName());
        if(oldInventory != null) {
            oldInventory.setOwnerEntity(this);
            // Copies by slot index up to the smaller size, so shrinking from 17 to 2 slots leaves
            // chest slots 2 to 16 behind in the old container.
            int size = Math.min(oldInventory.getSizeInventory(), inventory.getSizeInventory());
            for(int i = 0; i < size; i++) {
                ItemStack stack = oldInventory.getStackInSlot(i);
                if(stack != null) {
                    inventory.setInventorySlotContents(i, stack.copy());
                }
            }
        }
        // Registers this entity so accept runs whenever the inventory contents change.
        inventory.addListener(this);
        updateHorseSlots();
    }

    private void updateHorseSlots() {
        // Server only: the saddle flag mirrors slot 0, and armor type follows slot 1 only for type
        // 0, so other types keep their stored armor type.
        if(!world.isRemote) {
            setSaddled(inventory.getStackInSlot(0) != null);
            if(isHorse()) {
                setArmorItem(inventory.getStackInSlot(1));
            }
        }
    }

    @Override
    public void accept(IInventory inventory) {
        // Armor type and saddle state are captured before syncing so sounds play only for an
        // actual change.
        int oldArmorType = getArmorType();
        boolean saddled = isHorseSaddled();
        updateHorseSlots();
        // Skipped during the first 20 ticks so loading a saved inventory plays no equip sounds.
        if(ticksExisted > 20) {
            if((oldArmorType == 0) && (oldArmorType != getArmorType())) {
                playSound("mob.horse.armor", 0.5f, 1f);
            }
            else if(oldArmorType != getArmorType()) {
                playSound("mob.horse.armor", 0.5f, 1f);
            }
            if(!saddled && isHorseSaddled()) {
                playSound("mob.horse.leather", 0.5f, 1f);
            }
        }
    }

    @Override
    public boolean getInteractMount() {
        stompGround();
        return super.getInteractMount();
    }

    protected HorseEntity findNearbyMate(Entity entity, double range) {
        // Picks the entity with the smallest squared distance inside a box grown by range on every
        // axis; returns null when nothing passes MATE_FILTER.
        double minDist = Double.MAX_VALUE;
        Entity closestEntity = null;
        List entities = world.getEntitiesInAABBexcluding(entity,
            entity.getEntityBoundingBox().expand(range, range, range), MATE_FILTER);
        for(Iterator it = entities.iterator(); it.hasNext();) {
            Entity e = (Entity) it.next();
            double dist = e.getDistanceSq(entity.posX, entity.posY, entity.posZ);
            if(dist < minDist) {
                closestEntity = e;
                minDist = dist;
            }
        }
        return (HorseEntity) closestEntity;
    }

    public double getJumpStrength() {
        // Reads the attribute's full value, so modifiers count on top of the base set at spawn or
        // birth.
        return getEntityAttribute(JUMP_STRENGTH).getAttributeValue();
    }

    @Override
    protected String getDeathSound() {
        // Picking the sound has side effects: it starts rearing, as the hurt, idle and angry sound
        // getters also do.
        startRearing();
        int type = getType();
        if(type == 3) {
            return "mob.horse.zombie.death";
        }
        if(type == 4) {
            return "mob.horse.skeleton.death";
        }
        if((type == 1) || (type == 2)) {
            return "mob.horse.donkey.death";
        }
        return "mob.horse.death";
    }

    @Override
    protected Item getDropItem() {
        // The one-in-four roll is drawn for every type but matters only for type 3, which then
        // drops nothing; type 4 always drops bone and all other types leather.
        boolean b = rand.nextInt(4) == 0;
        int type = getType();
        if(type == 4) {
            return Items.BONE;
        }
        if(type == 3) {
            if(b) {
                return null;
            }
            return Items.ROTTEN_FLESH;
        }
        return Items.LEATHER;
    }

    @Override
    protected String getHurtSound() {
        startRearing();
        // One hit in three also makes the horse angry.
        if(rand.nextInt(3) == 0) {
            startAngry();
        }
        int type = getType();
        if(type == 3) {
            return "mob.horse.zombie.hit";
        }
        if(type == 4) {
            return "mob.horse.skeleton.hit";
        }
        if((type == 1) || (type == 2)) {
            return "mob.horse.donkey.hit";
        }
        return "mob.horse.hit";
    }

    public boolean isHorseSaddled() {
        return getFlag(4);
    }

    @Override
    protected String getLivingSound() {
        startRearing();
        // Idle anger (one in ten) happens only when canBeDamagedOnDeath is false, that is when not
        // saddled and ridden, eating or already angry.
        if((rand.nextInt(10) == 0) && !canBeDamagedOnDeath()) {
            startAngry();
        }
        int type = getType();
        if(type == 3) {
            return "mob.horse.zombie.idle";
        }
        if(type == 4) {
            return "mob.horse.skeleton.idle";
        }
        if((type == 1) || (type == 2)) {
            return "mob.horse.donkey.idle";
        }
        return "mob.horse.idle";
    }

    protected String getAngrySound() {
        startRearing();
        startAngry();
        int type = getType();
        // Types 3 and 4 have no angry sound; triggerAngry checks for this null.
        if((type == 3) || (type == 4)) {
            return null;
        }
        if((type == 1) || (type == 2)) {
            return "mob.horse.donkey.angry";
        }
        return "mob.horse.angry";
    }

    @Override
    protected void playStepSound(BlockPos pos, Block block) {
        SoundType sound = block.stepSound;
        // Snow lying on top of the block overrides its step sound.
        if(world.getBlockState(pos.up()).getBlock() == Blocks.SNOW_LAYER) {
            sound = Blocks.SNOW_LAYER.stepSound;
        }
        if(!block.getMaterial().isLiquid()) {
            int type = getType();
            // For a ridden non-donkey/mule, the first five steps play the wood sound and after
            // that the gallop sound plays on every third step (6, 9, 12, ...); steps such as 7 and
            // 8 are silent.
            if((this.riddenByEntity != null) && (type != 1) && (type != 2)) {
                gallopTicks += 1;
                if((gallopTicks > 5) && (gallopTicks % 3 == 0)) {
                    playSound("mob.horse.gallop", sound.getVolume() * 0.15f, sound.getPitch());
                    // Only type 0 gets the occasional breathing sound, one gallop in ten.
                    if((type == 0) && (rand.nextInt(10) == 0)) {
                        playSound("mob.horse.breathe", sound.getVolume() * 0.6f,
                            sound.getPitch());
                    }
                }
                else if(gallopTicks <= 5) {
                    playSound("mob.horse.wood", sound.getVolume() * 0.15f, sound.getPitch());
                }
            }
            else if(sound == Block.soundTypeWood) {
                playSound("mob.horse.wood", sound.getVolume() * 0.15f, sound.getPitch());
            }
            else {
                playSound("mob.horse.soft", sound.getVolume() * 0.15f, sound.getPitch());
            }
        }
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // The jump attribute must be registered here, before onInitialSpawn or createChild set its
        // base value; the health and speed values are defaults that spawning replaces.
        getAttributeMap().registerAttribute(JUMP_STRENGTH);
        getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(53.0);
        getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.225f);
    }

    @Override
    public int getMaxSpawnedInChunk() {
        return 6;
    }

    public int getMaxTemper() {
        return 100;
    }

    @Override
    protected float getSoundVolume() {
        return 0.8f;
    }

    @Override
    public int getTalkInterval() {
        return 400;
    }

    public boolean isFertile() {
        // True for every type 0 horse and for any armored entity regardless of type.
        return getType() == 0 || getArmorType() > 0;
    }

    public boolean getTexturesValid() {
        // Meaningful only after a rebuild triggered through getTextureKey or getLayerTextures.
        return texturesValid;
    }

    private void clearTextureKey() {
        this.textureKey = null;
    }

    private boolean texturesValid = false;
    /**
     * One array reused across rebuilds and handed out directly, so callers see later rebuilds;
     * layers are base, markings and armor.
     */
    private String[] layerTextures = new String [3];

    private void updateTextures() {
        // The key is non-null from here on, so even an early invalid return is cached until type,
        // variant or armor changes again.
        textureKey = "horse/";

        layerTextures[0] = null;
        layerTextures[1] = null;
        layerTextures[2] = null;

        int type = getType();
        int variant = getVariant();

        if(type == 0)
        {
            // The variant packs the base index in its low byte and the markings index in the next
            // byte; for example 0x0203 gives base 3 and markings 2.
            int index = variant & 0xFF;
            int index2 = (variant & 0xFF00) >> 8;
            if(index >= BASE_TEXTURES.length) {
                texturesValid = false;
                return;
            }
            layerTextures[0] = BASE_TEXTURES[index];
            textureKey += BASE_TEXTURE_CODES[index];
            if(index2 >= MARKING_TEXTURES.length) {
                texturesValid = false;
                return;
            }
            layerTextures[1] = MARKING_TEXTURES[index2];
            textureKey += MARKING_CODES[index2];
        }
        else
        {
            // Non-horse types use an empty base layer and put the type number in the key, for
            // example type 2 gives "horse/_2_" followed by the armor code.
            layerTextures[0] = "";
            textureKey += "_" + type + "_";
        }

        int index = getArmorType();
        if(index >= ARMOR_TEXTURES.length) {
            texturesValid = false;
            return;
        }
        layerTextures[2] = ARMOR_TEXTURES[index];
        textureKey += ARMOR_CODES[index];

        texturesValid = true;
    }

    public String getTextureKey()
    {
        // Lazy rebuild: setters and client data changes only null the key, so the work happens
        // once per change.
        if(textureKey == null)
            updateTextures();

        return textureKey;
    }

    public String[] getLayerTextures()
    {
        if(textureKey == null)
            updateTextures();

        return layerTextures;
    }

    public void openInventory(PlayerEntity player) {
        // Server only, and only for a tame horse that is unridden or ridden by this same player;
        // the name is refreshed because a custom name may have changed since initInventory.
        if(world.isRemote) {
            return;
        }
        if((this.riddenByEntity == null) || (this.riddenByEntity == player)) {
            if(isTame()) {
                inventory.setCustomName(getName());
                player.displayGUIHorse(this, inventory);
            }
        }
    }

    @Override
    public boolean processMobInteract(PlayerEntity player) {
        ItemStack stack = player.inventory.getCurrentItem();
        // Checks run in a fixed order: spawn eggs go to the superclass, untamed undead refuse, a
        // sneaking owner of an adult opens the inventory, and a ridden horse defers to the
        // superclass before any item handling or mounting.
        if((stack != null) && (stack.getItem() == Items.SPAWN_EGG)) {
            return super.processMobInteract(player);
        }
        if((!isTame()) && (isUndead())) {
            return false;
        }
        if(isTame()) {
            if(isAdult() && player.isSneaking()) {
                openInventory(player);
                return true;
            }
        }
        if(isRideable() && (this.riddenByEntity != null)) {
            return super.processMobInteract(player);
        }
        if(stack != null) {
            boolean needsInteraction = false;
            if(isHorse()) {
                // Armor is never equipped directly here: an untamed horse gets angry and a tame
                // one opens its inventory so the player places it.
                int i = -1;
                if(stack.getItem() == Items.IRON_HORSE_ARMOR) {
                    i = 1;
                }
                else if(stack.getItem() == Items.GOLDEN_HORSE_ARMOR) {
                    i = 2;
                }
                else if(stack.getItem() == Items.DIAMOND_HORSE_ARMOR) {
                    i = 3;
                }
                if(i >= 0) {
                    if(!isTame()) {
                        triggerAngry();
                        return true;
                    }
                    openInventory(player);
                    return true;
                }
            }
            // Foods give healing, growth and temper; hay gives no temper, and golden carrots and
            // golden apples put a tame, fully grown horse (age 0) in love.
            if(!needsInteraction) {
                if(!isUndead()) {
                    float healing = 0f;
                    int growth = 0;
                    int temper = 0;
                    if(stack.getItem() == Items.WHEAT) {
                        healing = 2f;
                        growth = 20;
                        temper = 3;
                    }
                    else if(stack.getItem() == Items.SUGAR) {
                        healing = 1f;
                        growth = 30;
                        temper = 3;
                    }
                    else if(Block.getBlockFromItem(stack.getItem()) == Blocks.HAY_BLOCK) {
                        healing = 20f;
                        growth = 180;
                    }
                    else if(stack.getItem() == Items.APPLE) {
                        healing = 3f;
                        growth = 60;
                        temper = 3;
                    }
                    else if(stack.getItem() == Items.GOLDEN_CARROT) {
                        healing = 4f;
                        growth = 60;
                        temper = 5;
                        if(isTame() && (getGrowingAge() == 0)) {
                            needsInteraction = true;
                            setInLove(player);
                        }
                    }
                    else if(stack.getItem() == Items.GOLDEN_APPLE) {
                        healing = 10f;
                        growth = 240;
                        temper = 10;
                        if(isTame() && (getGrowingAge() == 0)) {
                            needsInteraction = true;
                            setInLove(player);
                        }
                    }
                    // Each effect only counts when it changes something: healing needs missing
                    // health and growth needs a foal.
                    if((getHealth() < getMaxHealth()) && (healing > 0f)) {
                        heal(healing);
                        needsInteraction = true;
                    }
                    if(!isAdult() && (growth > 0)) {
                        addGrowth(growth);
                        needsInteraction = true;
                    }
                    // Temper is added when another effect already applied or the horse is untamed;
                    // for example wheat for an untamed adult at full health adds 3 temper and is
                    // eaten.
                    if((temper > 0) && (needsInteraction || (!isTame())) &&
                        (temper < getMaxTemper())) {
                        needsInteraction = true;
                        addTemper(temper);
                    }
                    if(needsInteraction) {
                        playEatingSound();
                    }
                }
                // An untamed horse that ignored the item first lets the item's own entity
                // interaction run, otherwise it gets angry; either way the item is not consumed.
                if((!isTame()) && (!needsInteraction)) {
                    if((stack != null) && (stack.interactWithEntity(player, this))) {
                        return true;
                    }
                    triggerAngry();
                    return true;
                }
            }
            // The chest flag is set before initInventory so the rebuilt inventory has 17 slots.
            if(!needsInteraction && isDonkeyOrMule() && !isChested() &&
                (stack.getItem() == Item.getItemFromBlock(Blocks.CHEST))) {
                setChested(true);
                playSound("mob.chickenplop", 1f, (rand.nextFloat() - rand
                    .nextFloat()) * 0.2f + 1f);
                needsInteraction = true;
                initInventory();
            }
            // A saddle offered to an unsaddled adult opens the inventory rather than equipping it.
            if(!needsInteraction && isRideable() && !isHorseSaddled() &&
                (stack.getItem() == Items.SADDLE)) {
                openInventory(player);
                return true;
            }
            if(needsInteraction) {
                // One item is used up outside creative mode, and an emptied stack is removed from
                // the held slot.
                if((!player.abilities.creativeMode) && (--stack.stackSize == 0)) {
                    player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                }
                return true;
            }
        }
        // With nothing else handled, an unridden adult lets the held item interact first and
        // otherwise takes the player as rider.
        if(isRideable() && (this.riddenByEntity == null)) {
            if((stack != null) && (stack.interactWithEntity(player, this))) {
                return true;
            }
            mountPlayer(player);
            return true;
        }
        return super.processMobInteract(player);
    }

    private void mountPlayer(PlayerEntity player) {
        // The rider is turned to face the horse's direction, and eating and anger stop before
        // mounting; the mount itself happens on the server only.
        player.rotationYaw = this.rotationYaw;
        player.rotationPitch = this.rotationPitch;
        setEatingHaystack(false);
        setAngry(false);
        if(!world.isRemote) {
            player.mountEntity(this);
        }
    }

    public boolean isHorse() {
        return getType() == 0;
    }

    public boolean isDonkeyOrMule() {
        int type = getType();
        return (type == 2) || (type == 1);
    }

    @Override
    protected boolean canBeDamagedOnDeath() {
        // True while ridden and saddled, eating or angry; getLivingSound uses it to block idle
        // anger in those states.
        if((this.riddenByEntity != null) && isHorseSaddled()) {
            return true;
        }
        return (isEating()) || (isAngry());
    }

    public boolean isUndead() {
        int type = getType();
        return (type == 3) || (type == 4);
    }

    public boolean isUndeadOrMule() {
        // Used by isReadyToBreed to rule out types 2, 3 and 4.
        return (isUndead()) || (getType() == 2);
    }

    @Override
    public boolean isBreedingFood(ItemStack stack) {
        // No item counts as breeding food; love is set only by golden foods in interact.
        return false;
    }

    private void startTailWag() {
        tailTicks = 1;
    }

    @Override
    public void onDeath(DamageSource source) {
        super.onDeath(source);
        // On the server every slot, saddle and armor included, is dropped, followed by the chest
        // item.
        if(!world.isRemote) {
            dropInventory();
        }
    }

    @Override
    public void livingTick() {
        // The tail wag roll happens on both sides, one tick in 200.
        if(rand.nextInt(200) == 0) {
            startTailWag();
        }
        super.livingTick();
        if(!world.isRemote) {
            // Server side: one tick in 900 heals 1 point unless the horse was just hurt, and an
            // unridden horse standing on grass starts grazing one tick in 300.
            if((rand.nextInt(900) == 0) && (hurtTime == 0)) {
                heal(1f);
            }
            if((!isEating()) && (this.riddenByEntity == null) && (rand.nextInt(300) == 0) &&
                (world.getBlockState(
                new BlockPos(MathHelper.floor(posX), MathHelper.floor(posY) - 1,
                    MathHelper.floor(posZ))).getBlock() == Blocks.GRASS)) {
                setEatingHaystack(true);
            }
            // Grazing lasts until the counter passes 50 ticks.
            if(isEating() && (++eatingTicks > 50)) {
                eatingTicks = 0;
                setEatingHaystack(false);
            }
            // A bred foal that is not eating looks at the nearest mate within 16 blocks once that
            // mate is more than 2 blocks away (squared distance over 4).
            if(isBred() && !isAdult() && !isEating()) {
                HorseEntity mate = findNearbyMate(this, 16.0);
                if((mate != null) && (getDistanceSqToEntity(mate) > 4.0D)) {
                    getLookControl().setLookAt(mate);
                }
            }
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // On the client, any synced data change drops the cached texture key so type, variant or
        // armor updates show.
        if(this.world.isRemote && this.dataWatcher.hasChanged()) {
            this.dataWatcher.clearChanged();
            clearTextureKey();
        }

        // The rearing counter runs only once started and clears flag 128 after 30 ticks.
        if((rearingTicks > 0) && (++rearingTicks > 30)) {
            rearingTicks = 0;
            setFlag(128, false);
        }
        if(!this.world.isRemote) {
            if(angryTicks > 0) {
                ++angryTicks;
                if(angryTicks > 20) {
                    angryTicks = 0;
                    setAngry(false);
                }
            }
        }
        if(tailTicks > 0) {
            ++tailTicks;
            if(tailTicks > 8) {
                tailTicks = 0;
            }
        }
        if(idleTicks > 0) {
            ++idleTicks;
            if(idleTicks > 300) {
                idleTicks = 0;
            }
        }
        prevEatAnimation = eatAnimation;
        if(isEating()) {
            // Each tick moves 40% of the remaining way plus 0.05, clamped; from 0 the values go
            // 0.45, 0.72, 0.88, 0.98, then 1.
            eatAnimation += (1.0f - eatAnimation) * 0.4f + 0.05f;
            if(eatAnimation > 1f){
                eatAnimation = 1f;
            }
        }
        else {
            eatAnimation += (0.0f - eatAnimation) * 0.4f - 0.05f;
            if(eatAnimation < 0f) {
                eatAnimation = 0f;
            }
        }
        prevAngryAnimation = angryAnimation;
        if(isAngry()) {
            // Anger zeroes both eating values so the head snaps out of the grazing pose without
            // interpolation.
            prevEatAnimation = (eatAnimation = 0.0f);
            angryAnimation += (1.0f - angryAnimation) * 0.4f + 0.05f;
            if(angryAnimation > 1f) {
                angryAnimation = 1f;
            }
        }
        else {
            jumpStarted = false;
            // Decay uses a cubic term: from 1 the step is (0.8 - 1) * 0.6 - 0.05 = -0.17, giving
            // 0.83.
            angryAnimation += (0.8f * angryAnimation * angryAnimation * angryAnimation -
                angryAnimation) * 0.6f - 0.05f;
            if(angryAnimation < 0f) {
                angryAnimation = 0f;
            }
        }
        prevRearAnimation = rearAnimation;
        if(getFlag(128)) {
            // Rearing eases faster: from 0 it goes 0.75, then 0.975, then 1.
            rearAnimation += (1f - rearAnimation) * 0.7f + 0.05f;
            if(rearAnimation > 1f) {
                rearAnimation = 1f;
            }
        }
        else {
            rearAnimation += (0f - rearAnimation) * 0.7f - 0.05f;
            if(rearAnimation < 0f)
                rearAnimation = 0f;
        }
    }

    private void startRearing() {
        // Server only; restarting the counter at 1 extends a rear already in progress.
        if(world.isRemote) {
            return;
        }
        rearingTicks = 1;
        setFlag(128, true);
    }

    private boolean isReadyToBreed() {
        // Requires no rider, not riding, tame, adult, not type 2 to 4, full health and in love.
        return (this.riddenByEntity == null) && (this.getRidingEntity() == null) && (isTame()) &&
            (isAdult()) && (!isUndeadOrMule()) && (getHealth() >= getMaxHealth()) && (isInLove());
    }

    @Override
    public void setEating(boolean value) {
        setFlag(32, value);
    }

    public void setEatingHaystack(boolean value) {
        setEating(value);
    }

    public void setAngry(boolean value) {
        // Becoming angry cancels eating; clearing anger leaves the eating state alone.
        if(value) {
            setEatingHaystack(false);
        }
        setFlag(64, value);
    }

    private void startAngry() {
        if(world.isRemote) {
            return;
        }
        // Server only; setting the counter back to 1 extends anger already running, which onUpdate
        // ends after 20 ticks.
        angryTicks = 1;
        setAngry(true);
    }

    public void triggerAngry() {
        startAngry();
        String sound = getAngrySound();
        if(sound != null) {
            playSound(sound, getSoundVolume(), getSoundPitch());
        }
    }

    public void dropInventory() {
        dropItems(this, inventory);
        dropChest();
    }

    private void dropItems(Entity entity, SimpleInventory inventory) {
        if((inventory == null) || world.isRemote) {
            return;
        }
        for(int i = 0; i < inventory.getSizeInventory(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if(stack != null) {
                entityDropItem(stack, 0f);
            }
        }
    }

    public boolean tameByPlayer(PlayerEntity player) {
        // Stores the player's UUID as a string and sets the tame flag; always returns true.
        setOwnerUuid(player.getUniqueID().toString());
        setTame(true);
        return true;
    }

    @Override
    public void travel(float strafe, float forward) {
        // Without a saddle, a living rider or any rider at all, the entity moves like a normal mob
        // with step height 0.5.
        if((this.riddenByEntity == null) || !(this.riddenByEntity instanceof LivingEntity) ||
            (!isHorseSaddled())) {
            this.stepHeight = 0.5f;
            jumpMovementFactor = 0.02f;
            super.travel(strafe, forward);
            return;
        }
        this.prevRotationYaw = (this.rotationYaw = riddenByEntity.rotationYaw);
        // While ridden, the horse turns with the rider and tilts to half the rider's pitch.
        this.rotationPitch = (riddenByEntity.rotationPitch * 0.5F);
        setRotation(this.rotationYaw, this.rotationPitch);
        prevRenderYawOffset = (renderYawOffset = this.rotationYaw);
        // Strafing is halved, and backward input is quartered and resets the gallop count.
        strafe = ((LivingEntity) riddenByEntity).moveStrafing * 0.5F;
        forward = ((LivingEntity) riddenByEntity).moveForward;
        if(forward <= 0f) {
            forward *= 0.25f;
            gallopTicks = 0;
        }
        // An angry horse on the ground with no pending jump and no charge in progress stands still
        // while rearing.
        if((onGround) && (jumpPower == 0f) && (isAngry()) && (!jumpStarted)) {
            strafe = 0f;
            forward = 0f;
        }
        if((jumpPower > 0f) && (!isJumping()) && (onGround)) {
            // Launch speed is jump strength times charge, for example 0.7 * 1 = 0.7; a jump potion
            // with amplifier 0 adds 0.1.
            motionY = getJumpStrength() * jumpPower;
            if(isPotionActive(Potions.JUMP)) {
                motionY += (getActivePotionEffect(Potions.JUMP).getAmplifier() + 1) * 0.1F;
            }
            setJumping(true);
            isAirBorne = true;
            // A forward jump also pushes 0.4 * jumpPower along the heading; at yaw 0 sin is 0 and
            // cos is 1, so motionZ gains 0.4.
            if(forward > 0f) {
                float sin = MathHelper.sin(rotationYaw * 3.1415927F / 180f);
                float cos = MathHelper.cos(rotationYaw * 3.1415927F / 180f);
                motionX += -0.4f * sin * jumpPower;
                motionZ += 0.4f * cos * jumpPower;
                playSound("mob.horse.jump", 0.4f, 1f);
            }
            jumpPower = 0f;
        }
        // Ridden horses climb full blocks, and the physics step runs only on the server.
        stepHeight = 1f;
        jumpMovementFactor = getAIMoveSpeed() * 0.1F;
        if(!world.isRemote) {
            setAIMoveSpeed((float)getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue());
            super.travel(strafe, forward);
        }
        if(onGround) {
            jumpPower = 0f;
            setJumping(false);
        }
        prevLimbSwingAmount = limbSwingAmount;
        double dx = posX - prevPosX;
        double dz = posZ - prevPosZ;
        // Limb swing follows horizontal distance moved times 4, capped at 1, and eases 40% toward
        // it each tick.
        float distance = MathHelper.sqrt(dx * dx + dz * dz) * 4f;
        if(distance > 1f) {
            distance = 1f;
        }
        limbSwingAmount += (distance - limbSwingAmount) * 0.4f;
        limbSwing += limbSwingAmount;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setBoolean("EatingHaystack", isEating());
        tag.setBoolean("ChestedHorse", isChested());
        tag.setBoolean("HasReproduced", getHasReproduced());
        tag.setBoolean("Bred", isBred());
        tag.setInteger("Type", getType());
        tag.setInteger("Variant", getVariant());
        tag.setInteger("Temper", getTemper());
        tag.setBoolean("Tame", isTame());
        tag.setString("OwnerUUID", getOwnerUuid());
        // Only chest slots 2 and up go under Items, each tagged with its slot byte; saddle and
        // armor are stored under their own keys.
        if(isChested()) {
            NBTTagList slots = new NBTTagList();
            for(int i = 2; i < inventory.getSizeInventory(); i++) {
                ItemStack itemStack = inventory.getStackInSlot(i);
                if(itemStack != null) {
                    NBTTagCompound slotTags = new NBTTagCompound();
                    slotTags.setByte("Slot", (byte) i);
                    itemStack.writeToNBT(slotTags);
                    slots.appendTag(slotTags);
                }
            }
            tag.setTag("Items", slots);
        }
        if(inventory.getStackInSlot(1) != null) {
            tag.setTag("ArmorItem", inventory.getStackInSlot(1)
                .writeToNBT(new NBTTagCompound()));
        }
        if(inventory.getStackInSlot(0) != null) {
            tag.setTag("SaddleItem", inventory.getStackInSlot(0)
                .writeToNBT(new NBTTagCompound()));
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        // Type and chest flag are restored before initInventory so the rebuilt inventory gets the
        // right size.
        setEatingHaystack(tag.getBoolean("EatingHaystack"));
        setBred(tag.getBoolean("Bred"));
        setChested(tag.getBoolean("ChestedHorse"));
        setHasReproduced(tag.getBoolean("HasReproduced"));
        setType(tag.getInteger("Type"));
        setVariant(tag.getInteger("Variant"));
        setTemper(tag.getInteger("Temper"));
        setTame(tag.getBoolean("Tame"));
        String ownerUuid = "";
        // Tag type 8 is a string; without OwnerUUID an offline UUID is derived from the Owner
        // name, and an empty result keeps the current owner.
        if(tag.hasKey("OwnerUUID", 8)) {
            ownerUuid = tag.getString("OwnerUUID");
        }
        else {
            ownerUuid = UUIDUtils.getOfflineUUID(tag.getString("Owner"));
        }
        if(ownerUuid.length() > 0) {
            setOwnerUuid(ownerUuid);
        }
        // If an attribute named "Speed" exists, movement speed is set to a quarter of its base
        // value.
        AttributeInstance modifier = getAttributeMap().getAttributeInstanceByName("Speed");
        if(modifier != null) {
            getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(
                modifier.getBaseValue() * 0.25);
        }
        if(isChested()) {
            NBTTagList slotTags = tag.getTagList("Items", 10);
            initInventory();
            for(int i = 0; i < slotTags.tagCount(); i++) {
                NBTTagCompound slotNBT = slotTags.getCompoundTagAt(i);
                // The slot byte is masked to 0..255 and only chest slots 2..size-1 are accepted.
                int j = slotNBT.getByte("Slot") & 0xFF;
                if((j >= 2) && (j < inventory.getSizeInventory())) {
                    inventory.setInventorySlotContents(j,
                        ItemStack.loadItemStackFromNBT(slotNBT));
                }
            }
        }
        ItemStack stack;
        // Tag type 10 is a compound; armor is restored only when it is an actual horse armor item.
        if(tag.hasKey("ArmorItem", 10) &&
            ((stack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("ArmorItem"))) != null) &&
            (isHorseArmor(stack.getItem()))) {
            inventory.setInventorySlotContents(1, stack);
        }
        if(tag.hasKey("SaddleItem", 10)) {
            if(((stack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("SaddleItem"))) != null) &&
                (stack.getItem() == Items.SADDLE)) {
                inventory.setInventorySlotContents(0, stack);
            }
        }
        else if(tag.getBoolean("Saddle")) {
            inventory.setInventorySlotContents(0, new ItemStack(Items.SADDLE));
        }
        // Syncs the saddle and armor flags from the restored slots.
        updateHorseSlots();
    }

    @Override
    public boolean canMateWith(BreedableAnimal pair) {
        // Mates must be distinct, of exactly the same class, both ready to breed, and either the
        // same type or types 0 and 1 in either order.
        if(pair == this) {
            return false;
        }
        if(pair.getClass() != getClass()) {
            return false;
        }
        HorseEntity e = (HorseEntity) pair;
        if((isReadyToBreed()) && (e.isReadyToBreed())) {
            int type = getType();
            int type2 = e.getType();
            return (type == type2) || ((type == 0) && (type2 == 1)) ||
                ((type == 1) && (type2 == 0));
        }
        return false;
    }

    @Override
    public EntityAgeable createChild(EntityAgeable pair) {
        HorseEntity child = new HorseEntity(world);
        HorseEntity parent = (HorseEntity) pair;
        int type = getType();
        int type2 = parent.getType();
        int childType = 0;
        // Equal types give that type and a type 0 with type 1 gives 2; any other pair falls back
        // to 0.
        if(type == type2) {
            childType = type;
        }
        else if(((type == 0) && (type2 == 1)) || ((type == 1) && (type2 == 0))) {
            childType = 2;
        }
        if(childType == 0) {
            // Only type 0 children get a variant: the base comes from this parent 4/9, the partner
            // 4/9 or a random one of 7 for 1/9; markings come 2/5, 2/5 or random for 1/5.
            int j = rand.nextInt(9);
            int variant;
            if(j < 4) {
                variant = getVariant() & 0xFF;
            }
            else if(j < 8) {
                variant = parent.getVariant() & 0xFF;
            }
            else {
                variant = rand.nextInt(7);
            }
            j = rand.nextInt(5);
            int variantMarkings;
            if(j < 2) {
                // & binds tighter than |, so the chosen base is combined with the parent's
                // markings byte only.
                variantMarkings = variant | getVariant() & 0xFF00;
            }
            else if(j < 4) {
                variantMarkings = variant | parent.getVariant() & 0xFF00;
            }
            else {
                variantMarkings = variant | rand.nextInt(5) << 8 & 0xFF00;
            }
            child.setVariant(variantMarkings);
        }
        child.setType(childType);
        // Each stat is the mean of both parents and one fresh roll; for example health 20 and 24
        // with a roll of 22 gives 22.
        double baseHealth = getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).getBaseValue()
            + pair.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).getBaseValue() +
            generateMaxHealth();
        child.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH)
            .setBaseValue(baseHealth / 3.0);
        double jumpStrength = getEntityAttribute(JUMP_STRENGTH).getBaseValue() +
            pair.getEntityAttribute(JUMP_STRENGTH).getBaseValue() + generateJumpStrength();
        child.getEntityAttribute(JUMP_STRENGTH).setBaseValue(jumpStrength / 3.0);
        double movementSpeed = getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED)
            .getBaseValue() +
            pair.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getBaseValue() +
            generateMovementSpeed();
        child.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED)
            .setBaseValue(movementSpeed / 3.0);
        return child;
    }

    @Override
    public SpawnData onInitialSpawn(LocalDifficulty difficultyInstance,
        SpawnData livingData) {
        // Group spawn data carries the type and base colour so a group matches, while markings are
        // rolled per entity.
        livingData = super.onInitialSpawn(difficultyInstance, livingData);
        int type = 0;
        int variant = 0;
        if(livingData instanceof IntPair) {
            type = ((IntPair) livingData).first;
            variant = ((IntPair) livingData).second & 0xFF | rand.nextInt(5) << 8;
        }
        else {
            // Without group data, one spawn in ten is type 1 with variant 0; otherwise type 0 with
            // a random base of 7 and markings of 5. The new pair is returned so later group
            // members reuse it.
            if(rand.nextInt(10) == 0) {
                type = 1;
            }
            else {
                int j = rand.nextInt(7);
                int jj = rand.nextInt(5);
                type = 0;
                variant = j | jj << 8;
            }
            livingData = new IntPair(type, variant);
        }
        setType(type);
        setVariant(variant);
        // One spawn in five starts as a foal at age -24000.
        if(rand.nextInt(5) == 0) {
            setGrowingAge(-24000);
        }
        // Types 3 and 4 get fixed health 15 and speed 0.2; others roll health, type 0 rolls speed
        // and other types get 0.175.
        if((type == 4) || (type == 3)) {
            getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(15.0);
            getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.2f);
        }
        else {
            getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH)
                .setBaseValue(generateMaxHealth());
            if(type == 0) {
                getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(
                    generateMovementSpeed());
            }
            else {
                getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.175f);
            }
        }
        // Types 1 and 2 get a fixed jump of 0.5, all others a random one.
        if((type == 2) || (type == 1)) {
            getEntityAttribute(JUMP_STRENGTH).setBaseValue(0.5);
        }
        else {
            getEntityAttribute(JUMP_STRENGTH).setBaseValue(generateJumpStrength());
        }
        // Set last so a newly spawned entity starts at its rolled maximum health.
        setHealth(getMaxHealth());
        return livingData;
    }

    public float getEatAnimation(float tickDelta) {
        // Linear blend between ticks with tickDelta 0..1; for example prev 0.45, current 0.72,
        // delta 0.5 gives 0.585.
        return prevEatAnimation + (eatAnimation - prevEatAnimation) * tickDelta;
    }

    public float getAngryAnimation(float tickDelta) {
        return prevAngryAnimation + (angryAnimation - prevAngryAnimation) * tickDelta;
    }

    public float getRearAnimation(float tickDelta) {
        return prevRearAnimation + (rearAnimation - prevRearAnimation) * tickDelta;
    }

    public void setJumpCharge(int strength) {
        // Ignored unless saddled; any strength of 0 or more marks the charge as started and makes
        // the horse angry, which rears it.
        if(isHorseSaddled()) {
            if(strength < 0) {
                strength = 0;
            }
            else {
                jumpStarted = true;
                startAngry();
            }
            if(strength >= 90) {
                jumpPower = 1f;
            }
            else {
                // 90 or more is full power; below that power is 0.4 + 0.4 * strength / 90, so 0
                // gives 0.4 and 45 gives 0.6.
                jumpPower = 0.4f + 0.4f * strength / 90f;
            }
        }
    }

    protected void spawnTameParticles(boolean value) {
        // Seven particles, hearts for true and smoke for false, scattered across the body width
        // and height with small random drift.
        EnumParticleTypes particle = value ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL;
        for(int i = 0; i < 7; i++) {
            double d0 = rand.nextGaussian() * 0.02;
            double d1 = rand.nextGaussian() * 0.02;
            double d2 = rand.nextGaussian() * 0.02;
            world.spawnParticle(particle,
                posX + rand.nextFloat() * width * 2f - width,
                posY + 0.5 + rand.nextFloat() * height,
                posZ + rand.nextFloat() * width * 2f - width, d0, d1, d2, new int[0]);
        }
    }

    @Override
    public void handleStatusUpdate(byte id) {
        // Status 7 shows hearts and 6 smoke; every other id goes to the superclass.
        if(id == 7) {
            spawnTameParticles(true);
        }
        else if(id == 6) {
            spawnTameParticles(false);
        }
        else {
            super.handleStatusUpdate(id);
        }
    }

    @Override
    public void updatePassenger() {
        super.updatePassenger();
        // While the angry animation is above zero, the rider moves up to 0.7 forward along the
        // body yaw and 0.15 up, following the rear.
        if(prevAngryAnimation > 0f) {
            float sin = MathHelper.sin(renderYawOffset * 3.1415927F / 180f);
            float cos = MathHelper.cos(renderYawOffset * 3.1415927F / 180f);
            float f4 = 0.7f * prevAngryAnimation;
            float f5 = 0.15f * prevAngryAnimation;
            riddenByEntity.setPosition(posX + f4 * sin,
                posY + getMountedYOffset() + riddenByEntity.getYOffset() + f5,
                posZ - f4 * cos);
            if(riddenByEntity instanceof LivingEntity) {
                ((LivingEntity)riddenByEntity).renderYawOffset = renderYawOffset;
            }
        }
    }

    private float generateMaxHealth() {
        // 15 plus 0..7 plus 0..8, so 15 to 30, clustered toward the middle.
        return 15f + rand.nextInt(8) + rand.nextInt(9);
    }

    private double generateJumpStrength() {
        // 0.4 plus three rolls of 0..0.2, so about 0.4 to 1.0.
        return 0.4000000059604645 + rand.nextDouble() * 0.2 + rand.nextDouble() * 0.2 +
            rand.nextDouble() * 0.2;
    }

    private double generateMovementSpeed() {
        // Three rolls of 0..0.3 on 0.45, quartered, giving about 0.1125 to 0.3375.
        return (0.44999998807907104 + rand.nextDouble() * 0.3 + rand.nextDouble() * 0.3 +
            rand.nextDouble() * 0.3) * 0.25;
    }

    public static boolean isHorseArmor(Item item) {
        return (item == Items.IRON_HORSE_ARMOR) || (item == Items.GOLDEN_HORSE_ARMOR) ||
            (item == Items.DIAMOND_HORSE_ARMOR);
    }

    @Override
    public boolean canBeSteered() {
        // Direction while ridden comes from the rider's look in travel.
        return false;
    }

    @Override
    public float getEyeHeight() {
        return height;
    }

    @Override
    public boolean setSlot(int slot, ItemStack stack) {
        // 499 toggles the chest, 400 and 401 are saddle and armor, 500 and up map to chest slots
        if(slot == 499) {
            // An invalid toggle continues to the checks below, where 499 matches neither range, so
            // it returns false.
            if(this.isDonkeyOrMule()) {
                if((stack == null) && (this.isChested())) {
                    this.setChested(false);
                    initInventory();
                    return true;
                }
                if((stack != null) && (stack.getItem() == Item.getItemFromBlock(Blocks.CHEST)) && (!this.isChested())) {
                    setChested(true);
                    initInventory();
                    return true;
                }
            }
        }
        int index = slot - 400;
        // Slot 400 takes only a saddle or null, and 401 only horse armor or null and only on type
        // 0; flags are resynced after either change.
        if((index >= 0) && (index < 2) && (index < inventory.getSizeInventory())) {
            if((index == 0) && (stack != null) && (stack.getItem() != Items.SADDLE)) {
                return false;
            }
            if((index == 1) && (((stack != null) && (!isHorseArmor(stack.getItem()))) ||
                (!isHorse()))) {
                return false;
            }
            inventory.setInventorySlotContents(index, stack);
            updateHorseSlots();
            return true;
        }
        // Slot 500 maps to index 2 and 514 to 16; this works only while chested, since a two-slot
        // inventory rejects every index.
        index = slot - 500 + 2;
        if((index >= 2) && (index < inventory.getSizeInventory())) {
            inventory.setInventorySlotContents(index, stack);
            return true;
        }
        return false;
    }
}
