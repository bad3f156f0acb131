/* Stand-in for the game's fishing hook entity (the host); only the members this project calls. */
package unnamed;

public class EntityFishHook extends Entity {
    public final PlayerEntity angler;

    public EntityFishHook(World world, PlayerEntity angler) {
        super(world);
        this.angler = angler;
        angler.fishingBobber = this;
    }

    @Override
    protected void entityInit() {}

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {}

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {}

    /** Reels the hook in and gives the damage this costs the rod; the stand-in's hook catches nothing. */
    public int handleHookRetraction() {
        setDead();
        angler.fishingBobber = null;
        return 0;
    }
}
