/*
 * Models a tameable wolf: the constructor registers its movement and targeting goals, and
 * overrides supply its attributes, sounds, saving and player interaction. State that both sides
 * need lives in data watcher slots: health in 18, begging in 19, collar color in 20 and the angry
 * bit in 16. Rendering helpers such as getTailAngle and getBegAngle read those slots. Wet and
 * shake state are plain fields instead. The server starts a shake in livingTick and broadcasts
 * status 8, which handleStatusUpdate turns into the same reset on clients, and onUpdate then
 * advances the animation each tick.
 */
package unnamed;

public class WolfEntity extends TameableEntity {
    private float begProgress;
    private float prevBegProgress;
    private boolean wet;
    private boolean shaking;
    private float shakeProgress;
    private float prevShakeProgress;

    public WolfEntity(World world) {
        super(world);
        setSize(0.6f, 0.8f);

        ((GroundNavigator)getNavigation()).setAvoidsWater(true);

        goalSelector.addGoal(1, new FloatGoal(this));
        goalSelector.addGoal(2, aiSit);
        goalSelector.addGoal(3, new FollowGoal(this, 0.4f));
        goalSelector.addGoal(4, new AttackGoal(this, 1, true));
        goalSelector.addGoal(5, new FollowOwnerGoal(this, 1, 10, 2));
        goalSelector.addGoal(6, new ApproachGoal(this, 1));
        goalSelector.addGoal(7, new AvoidGoal(this, 1));
        goalSelector.addGoal(8, new WatchGoal(this, 8));
        goalSelector.addGoal(9, new LookAtPlayerGoal(this, PlayerEntity.class, 8));
        goalSelector.addGoal(9, new LookIdleGoal(this));

        targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        targetSelector.addGoal(3, new HurtByTargetGoal(this, true));
        // Any BreedableAnimal that PreyPredicate accepts, meaning rabbits and chickens, becomes a
        // candidate target.
        targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, BreedableAnimal.class, false, new PreyPredicate(this)));
        targetSelector.addGoal(5, new NearestTargetGoal(this, SheepEntity.class, false));

        // Runs last, so a new wolf starts untamed with max health base 8 and attack damage base 4
        // from setTamed.
        setTamed(false);
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.3F);
        if (isTamed()) {
            getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(20);
        }
        else {
            getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(8);
        }

        // ATTACK_DAMAGE must be registered before its base value is set; setTamed and
        // attackEntityAsMob look it up later.
        getAttributeMap().registerAttribute(SharedMonsterAttributes.ATTACK_DAMAGE);
        getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(2);
    }

    @Override
    public void setAttackTarget(LivingEntity target) {
        super.setAttackTarget(target);
        // Clearing the target always calms the wolf, but gaining one angers only a wild wolf, so
        // tamed wolves attack without turning angry.
        if (target == null) {
            setAngry(false);
        }
        else if (!isTamed()) {
            setAngry(true);
        }
    }

    @Override
    protected void refreshHealthWatcher() {
        // Mirrors health into slot 18, which getLivingSound, processMobInteract and getTailAngle read
        // instead of getHealth.
        dataWatcher.updateObject(18, getHealth());
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        dataWatcher.addObject(18, new Float(getHealth()));
        dataWatcher.addObject(19, new Byte((byte)0));
        dataWatcher.addObject(20, new Byte((byte)DyeColor.RED.getMetadata()));
    }

    @Override
    protected void playStepSound(BlockPos pos, Block block) {
        playSound("mob.wolf.step", 0.15f, 1);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setBoolean("Angry", isAngry());
        tag.setByte("CollarColor", (byte)getCollarColor().getMetadata());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        setAngry(tag.getBoolean("Angry"));
        // Saves without CollarColor keep the red default registered in entityInit.
        if (tag.hasKey("CollarColor", 99)) {
            setCollarColor(DyeColor.byMetadata(tag.getByte("CollarColor")));
        }
    }

    @Override
    protected String getLivingSound() {
        // Anger always growls. Otherwise, one time in three it pants, or whines if tamed with
        // watched health below 10, and the rest of the time it barks.
        if (isAngry()) {
            return "mob.wolf.growl";
        }
        if (rand.nextInt(3) == 0) {
            if (isTamed() && dataWatcher.getFloat(18) < 10) {
                return "mob.wolf.whine";
            }
            return "mob.wolf.panting";
        }
        return "mob.wolf.bark";
    }

    @Override
    protected String getHurtSound() {
        return "mob.wolf.hurt";
    }

    @Override
    protected String getDeathSound() {
        return "mob.wolf.death";
    }

    @Override
    protected float getSoundVolume() {
        return 0.4f;
    }

    @Override
    protected Item getDropItem() {
        return Item.getItemById(-1);
    }

    @Override
    public void livingTick() {
        super.livingTick();
        // Server only: a wet wolf that is out of water and on the ground starts shaking. Status 8
        // tells clients to start the same animation through handleStatusUpdate.
        if (!world.isRemote && wet && !shaking && !isInWater() && onGround) {
            shaking = true;
            shakeProgress = 0;
            prevShakeProgress = 0;
            world.setEntityState(this, (byte)8);
        }
        // Anger is dropped as soon as there is no attack target.
        if (!world.isRemote && getAttackTarget() == null && isAngry()) {
            setAngry(false);
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        prevBegProgress = begProgress;
        if (isBegging()) {
            // Moves begProgress 40% of the way toward 1 while begging, or toward 0 otherwise, each
            // tick: 0, 0.4, 0.64, 0.784 while begging.
            begProgress += (1 - begProgress) * 0.4f;
        }
        else {
            begProgress += (0 - begProgress) * 0.4f;
        }
        // Water or rain marks the wolf wet and cancels any shake in progress, so a shake only runs
        // once it is out of both.
        if (isInWaterOrRain()) {
            wet = true;
            shaking = false;
            shakeProgress = 0;
            prevShakeProgress = 0;
        }
        else if ((wet || shaking) && shaking) {
            if (shakeProgress == 0) {
                // The sound plays only on the shake's first tick, at volume 0.4 and a random pitch
                // between 0.8 and 1.2.
                playSound("mob.wolf.shake", getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2f + 1);
            }
            prevShakeProgress = shakeProgress;
            shakeProgress += 0.05f;
            // Progress grows 0.05 per tick and the test uses the previous value, so a shake lasts
            // about 41 ticks before wet and shake state reset.
            if (prevShakeProgress >= 2) {
                wet = false;
                shaking = false;
                prevShakeProgress = 0;
                shakeProgress = 0;
            }
            // Particle count is sin((progress - 0.4)·π)·7, truncated. At 0.9 that is 7, and from
            // 1.4 on the sine is zero or negative, so the loop does not run.
            if (shakeProgress > 0.4f) {
                float f = (float)getBoundingBox().minY;
                int i = (int)(MathHelper.sin((shakeProgress - 0.4f) * (float)Math.PI) * 7);
                for (int j = 0; j < i; j++) {
                    // Offsets lie within half the width either side of the centre, ±0.3 for a
                    // 0.6-wide wolf.
                    float f1 = (rand.nextFloat() * 2 - 1) * width * 0.5f;
                    float f2 = (rand.nextFloat() * 2 - 1) * width * 0.5f;
                    world.spawnParticle(EnumParticleTypes.WATER_SPLASH, posX + f1, f + 0.8f, posZ + f2, motionX, motionY, motionZ);
                }
            }
        }
    }

    public boolean isWet() {
        return wet;
    }

    public float getShakeAngle(float partialTicks) {
        // Interpolates progress between ticks; over the full 0 to 2 range the result runs from
        // 0.75 to 1.0.
        return 0.75f + (prevShakeProgress + (shakeProgress - prevShakeProgress) * partialTicks) / 2 * 0.25f;
    }

    public float getWetShakeAngle(float partialTicks, float offset) {
        // Progress plus offset is divided by 1.8 and clamped to 0..1, so the angle is zero outside
        // that window. The factor-11 sine adds a fast wobble inside an envelope peaking at 0.15π.
        float f = (prevShakeProgress + (shakeProgress - prevShakeProgress) * partialTicks + offset) / 1.8f;
        if (f < 0) {
            f = 0;
        }
        else if (f > 1) {
            f = 1;
        }
        return MathHelper.sin(f * (float)Math.PI) * MathHelper.sin(f * (float)Math.PI * 11) * 0.15f * (float)Math.PI;
    }

    public float getBegAngle(float partialTicks) {
        // A fully begging wolf tilts by 0.15π, about 0.47 radians.
        return (prevBegProgress + (begProgress - prevBegProgress) * partialTicks) * 0.15f * (float)Math.PI;
    }

    @Override
    public float getEyeHeight() {
        return height * 0.8f;
    }

    @Override
    public int getTalkInterval() {
        if (isSitting()) {
            return 20;
        }
        return super.getTalkInterval();
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) {
            return false;
        }
        Entity entity = source.getEntity();
        // Any hit not blocked by invulnerability makes the wolf stand up, even if the superclass
        // then rejects the damage.
        aiSit.setSitting(false);
        if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof Arrow)) {
            // Damage whose source entity is neither a player nor an arrow becomes (amount + 1) /
            // 2: 7 becomes 4 and 1 stays 1. Damage with no source entity is unchanged.
            amount = (amount + 1) / 2;
        }
        return super.attackEntityFrom(source, amount);
    }

    @Override
    public boolean attackEntityAsMob(Entity entity) {
        // The attribute is truncated to int, so 4.9 deals 4. Enchantment effects apply only when
        // the hit lands.
        boolean flag = entity.attackEntityFrom(DamageSource.causeMobDamage(this), (int)getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).getAttributeValue());
        if (flag) {
            applyEnchantments(this, entity);
        }
        return flag;
    }

    @Override
    public void setTamed(boolean tamed) {
        super.setTamed(tamed);
        if (tamed) {
            getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(20);
        }
        else {
            getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(8);
        }
        // Attack damage base is 4 whether tamed or not.
        getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(4);
    }

    @Override
    public boolean processMobInteract(final PlayerEntity player) {
        ItemStack itemstack = player.inventory.getCurrentItem();
        if (isTamed()) {
            if (itemstack != null) {
                if (itemstack.getItem() instanceof FoodItem) {
                    FoodItem food = (FoodItem)itemstack.getItem();
                    // Feeding needs wolf food and watched health below 20, and heals by the food's
                    // nutrition for this stack.
                    if (food.isWolfFood() && dataWatcher.getFloat(18) < 20) {
                        if (!player.abilities.creativeMode) {
                            // Creative players keep the item, so the check below clears only a
                            // stack that use has emptied.
                            itemstack.stackSize--;
                        }
                        heal(food.getNutrition(itemstack));
                        if (itemstack.stackSize <= 0) {
                            player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                        }
                        return true;
                    }
                }
                else if (itemstack.getItem() == Items.DYE) {
                    DyeColor dye = DyeColor.byMetadata(itemstack.getItemDamage());
                    // A dye matching the current collar is not used and falls through to the sit
                    // toggle.
                    if (dye != getCollarColor()) {
                        setCollarColor(dye);
                        if (!player.abilities.creativeMode && --itemstack.stackSize <= 0) {
                            player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                        }
                        return true;
                    }
                }
            }
            // Unconsumed owner clicks toggle sitting on the server and clear jumping, the timer
            // and the target. This path does not return; it ends at super.processMobInteract. Wolf
            // food counts as breeding food, so it never toggles sitting.
            if (isOwner(player) && !world.isRemote && !isBreedingFood(itemstack)) {
                aiSit.setSitting(!isSitting());
                isJumping = false;
                tameTimer.reset();
                setAttackTarget(null);
            }
        }
        else if (itemstack != null && itemstack.getItem() == Items.BONE && !isAngry()) {
            if (!player.abilities.creativeMode) {
                // The bone is used up whether or not taming succeeds.
                itemstack.stackSize--;
            }
            if (itemstack.stackSize <= 0) {
                player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
            }
            if (!world.isRemote) {
                // One chance in three per bone. Success raises max health through setTamed, then
                // heals to 20, records the player's UUID as owner and sends status 7; failure
                // sends 6. Both go to the superclass, since only 8 is handled here.
                if (rand.nextInt(3) == 0) {
                    setTamed(true);
                    tameTimer.reset();
                    setAttackTarget(null);
                    aiSit.setSitting(true);
                    setHealth(20);
                    setOwnerUuid(player.getUniqueID().toString());
                    playTameEffect(true);
                    world.setEntityState(this, (byte)7);
                }
                else {
                    playTameEffect(false);
                    world.setEntityState(this, (byte)6);
                }
            }
            // Returns true on both sides, although only the server rolls the chance.
            return true;
        }
        return super.processMobInteract(player);
    }

    @Override
    public void handleStatusUpdate(byte status) {
        if (status == 8) {
            shaking = true;
            shakeProgress = 0;
            prevShakeProgress = 0;
        }
        else {
            super.handleStatusUpdate(status);
        }
    }

    public float getTailAngle() {
        if (isAngry()) {
            return 1.5393804f;
        }
        if (isTamed()) {
            // The tail drops with lost health: 0.55π at 20 health, 0.35π at 10. Wild wolves hold
            // π/5.
            return (0.55f - (20 - dataWatcher.getFloat(18)) * 0.02f) * (float)Math.PI;
        }
        return ((float)Math.PI / 5);
    }

    @Override
    public boolean isBreedingFood(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (!(stack.getItem() instanceof FoodItem)) {
            return false;
        }
        return ((FoodItem)stack.getItem()).isWolfFood();
    }

    @Override
    public int getMaxSpawnedInChunk() {
        return 8;
    }

    public boolean isAngry() {
        // Bit 2 of byte 16. setAngry sets it with OR 2 and clears it with AND -3, keeping the
        // other bits; 3 becomes 1.
        return (dataWatcher.getByte(16) & 2) != 0;
    }

    public void setAngry(boolean angry) {
        byte b = dataWatcher.getByte(16);
        if (angry) {
            dataWatcher.updateObject(16, (byte)(b | 2));
        }
        else {
            dataWatcher.updateObject(16, (byte)(b & -3));
        }
    }

    public DyeColor getCollarColor() {
        // Keeps the low four bits, so values run 0 to 15; setCollarColor masks the same way.
        return DyeColor.byMetadata(dataWatcher.getByte(20) & 15);
    }

    public void setCollarColor(DyeColor color) {
        dataWatcher.updateObject(20, (byte)(color.getMetadata() & 15));
    }

    @Override
    public WolfEntity createChild(EntityAgeable capybara) {
        WolfEntity wolf = new WolfEntity(world);
        String uuid = getOwnerUuid();
        // A pup takes a non-blank owner UUID and becomes tamed, which also gives it max health 20.
        if (uuid != null && uuid.trim().length() > 0) {
            wolf.setOwnerUuid(uuid);
            wolf.setTamed(true);
        }
        return wolf;
    }

    public void setBegging(boolean beg) {
        if (beg) {
            dataWatcher.updateObject(19, (byte)1);
        }
        else {
            dataWatcher.updateObject(19, (byte)0);
        }
    }

    @Override
    public boolean canMateWith(BreedableAnimal animal) {
        // Needs two distinct tamed wolves, both in love, with the partner not sitting. This wolf's
        // own sitting state is not checked.
        if (animal == this) {
            return false;
        }
        if (!isTamed()) {
            return false;
        }
        if (!(animal instanceof WolfEntity)) {
            return false;
        }
        WolfEntity wolf = (WolfEntity)animal;
        if (!wolf.isTamed()) {
            return false;
        }
        if (wolf.isSitting()) {
            return false;
        }
        return isInLove() && wolf.isInLove();
    }

    public boolean isBegging() {
        return dataWatcher.getByte(19) == 1;
    }

    @Override
    protected boolean canDespawn() {
        // Only wild wolves idle for more than 2400 ticks may despawn.
        return !isTamed() && idleTime > 2400;
    }

    @Override
    public boolean isValidTarget(LivingEntity attacker, LivingEntity tamer) {
        // Rejects creepers, ghasts, tamed horses and tamed wolves owned by tamer. Also rejects a
        // player attacker when tamer is a player on the same team.
        if (attacker instanceof Creeper || attacker instanceof GhastEntity) {
            return false;
        }
        if (attacker instanceof WolfEntity) {
            WolfEntity wolf = (WolfEntity)attacker;
            if (wolf.isTamed() && wolf.getOwner() == tamer) {
                return false;
            }
        }
        if (attacker instanceof PlayerEntity && tamer instanceof PlayerEntity && ((PlayerEntity)tamer).isOnSameTeam((PlayerEntity)attacker)) {
            return false;
        }
        if (attacker instanceof HorseEntity && ((HorseEntity)attacker).isTame()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canBeTargeted() {
        return !isAngry() && super.canBeTargeted();
    }
}
