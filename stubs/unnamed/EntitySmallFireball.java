/* Stand-in for the game's EntitySmallFireball (the host); only the members this project calls. */
package unnamed;

public class EntitySmallFireball extends Entity {
    public final double accelerationX, accelerationY, accelerationZ;

    public EntitySmallFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world);
        setPosition(x, y, z);
        this.accelerationX = accelX;
        this.accelerationY = accelY;
        this.accelerationZ = accelZ;
    }
}
