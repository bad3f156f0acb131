/* Stand-in for the game's EntityPotion (the host); only the members this project calls. */
package unnamed;

public class EntityPotion extends Entity {
    public final ItemStack potion;

    public EntityPotion(World world, double x, double y, double z, ItemStack potion) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.potion = potion;
    }

    @Override
    protected void entityInit() {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
    }
}
