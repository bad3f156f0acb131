/* Stand-in for the game's thrown-projectile base (the host); only the members this project calls. */
package unnamed;

public class EntityThrowable extends Entity implements ProjectileEntity {
    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    @Override
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        this.motionX = x / len * velocity;
        this.motionY = y / len * velocity;
        this.motionZ = z / len * velocity;
    }
}
