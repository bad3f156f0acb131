/* Stand-in for the game's TameableEntity (the host); only the members this project calls. */
package unnamed;

public abstract class TameableEntity extends BreedableAnimal {
    private boolean tamed;
    private String ownerUuid = "";

    public TameableEntity(World world) {
        super(world);
    }

    protected final SitGoal aiSit = new SitGoal(this);
    protected final TameTimer tameTimer = new TameTimer();

    /** Slot 16 holds flag bits that subclasses use. */
    @Override
    protected void entityInit() {
        super.entityInit();
        dataWatcher.addObject(16, Byte.valueOf((byte) 0));
    }

    public boolean isSitting() {
        return aiSit.isSitting();
    }

    /** The owner among the world's players, or null. */
    public LivingEntity getOwner() {
        for (PlayerEntity player : world.players) {
            if (isOwner(player)) {
                return player;
            }
        }
        return null;
    }

    /** Hearts for a success, smoke for a failure. */
    protected void playTameEffect(boolean success) {
        world.spawnParticle(success ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL, posX, posY + height, posZ, 0.0D, 0.0D, 0.0D);
    }

    /** Whether the tamed animal may attack the attacker for its owner. */
    public boolean isValidTarget(LivingEntity attacker, LivingEntity owner) {
        return true;
    }

    /** Keeps a watched copy of the health up to date; the base keeps none. */
    protected void refreshHealthWatcher() {
    }

    @Override
    protected void mobTick() {
        refreshHealthWatcher();
        super.mobTick();
    }

    public boolean isTamed() {
        return tamed;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    public String getOwnerUuid() {
        return ownerUuid;
    }

    public void setOwnerUuid(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public boolean isOwner(LivingEntity entity) {
        return entity.getUniqueID().toString().equals(ownerUuid);
    }
}
