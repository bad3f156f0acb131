/* Stand-in for the game's EntityAgeable (the host); only the members this project calls. */
package unnamed;

public abstract class EntityAgeable extends MobEntity {
    private int growingAge;

    public EntityAgeable(World world) {
        super(world);
    }

    /** How far from homePosition the entity may roam; -1 when it has no home. */
    protected int maximumHomeDistance = -1;

    public abstract EntityAgeable createChild(EntityAgeable partner);

    public void setHomePosAndDistance(BlockPos pos, int distance) {
        homePosition = pos;
        maximumHomeDistance = distance;
    }

    /** Drops the home, so the entity may roam anywhere. */
    public void resetRestockTimerToZero() {
        maximumHomeDistance = -1;
    }

    public boolean canBreed() {
        return true;
    }

    /** Host movement state that creature subclasses read and write. */
    public float jumpMovementFactor = 0.02F;
    public boolean isAirBorne;
    public float yOffset;
    public float limbSwing, limbSwingAmount, prevLimbSwingAmount;
    private float aiMoveSpeed;
    private float speedFactor = 1.0F;
    private boolean sprinting;
    private boolean eating;
    private boolean silent;

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSpeedFactor(float speedFactor) {
        this.speedFactor = speedFactor;
    }

    public boolean isSleepingLongEnough() {
        return false;
    }

    protected void fall(float distance) {
        fall(distance, 1.0F);
    }

    public void fall(float distance, float damageMultiplier) {
        fallDistance = 0.0F;
    }

    public int getArmorValue() {
        return 0;
    }

    public boolean canBePushed() {
        return !isDead;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean getInteractMount() {
        return riddenByEntity == null;
    }

    protected void playStepSound(BlockPos pos, Block block) {
    }

    protected boolean canBeDamagedOnDeath() {
        return false;
    }

    public void setEating(boolean eating) {
        this.eating = eating;
    }

    /** Moves by the strafe and forward input at the AI move speed. */
    public void travel(float strafe, float forward) {
        motionX += strafe * aiMoveSpeed;
        motionZ += forward * aiMoveSpeed;
    }

    public void setRotation(float yaw, float pitch) {
        rotationYaw = yaw % 360.0F;
        rotationPitch = pitch % 360.0F;
    }

    public float getAIMoveSpeed() {
        return aiMoveSpeed;
    }

    public void setAIMoveSpeed(float speed) {
        aiMoveSpeed = speed;
    }

    /** Places the rider on this entity's back. */
    public void updatePassenger() {
        if (riddenByEntity != null) {
            riddenByEntity.setPosition(posX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ);
        }
    }

    public double getMountedYOffset() {
        return height * 0.75D;
    }

    public boolean isInWater() {
        return world.isAnyLiquid(getEntityBoundingBox());
    }

    public boolean isInWaterOrRain() {
        return isInWater();
    }

    /** Hits the entity for the attack damage. */
    public boolean attackEntityAsMob(Entity entity) {
        return entity.attackEntityFrom(DamageSource.causeMobDamage(this), 2.0F);
    }

    /** Applies the attacker's and target's enchantment effects of a hit; none here. */
    protected void applyEnchantments(LivingEntity attacker, Entity target) {
    }

    public boolean canBeTargeted() {
        return isEntityAlive();
    }

    public boolean canBeSteered() {
        return false;
    }

    /** Ages a child by the given seconds (20 ticks each). */
    public void addGrowth(int seconds) {
        if (growingAge < 0) {
            growingAge = Math.min(0, growingAge + seconds * 20);
        }
    }

    public int getGrowingAge() {
        return growingAge;
    }

    public void setGrowingAge(int age) {
        growingAge = age;
    }

    @Override
    public boolean isChild() {
        return growingAge < 0;
    }
}
