/* Stand-in for the game's EntitySmallFireball (the host); only the members this project calls. */
package unnamed;

public class EntitySmallFireball extends Entity {
    public final double accelerationX, accelerationY, accelerationZ;

    public EntitySmallFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.accelerationX = accelX;
        this.accelerationY = accelY;
        this.accelerationZ = accelZ;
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
