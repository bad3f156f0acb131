/* Stand-in for the game's EntityEgg (the host); only the members this project calls. */
package unnamed;

public class EntityEgg extends Entity implements ProjectileEntity {
    public int powered;

    public EntityEgg(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    @Override
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        this.motionX = x / len * velocity;
        this.motionY = y / len * velocity;
        this.motionZ = z / len * velocity;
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
