/* Stand-in for the game's EntitySnowball (the host); only the members this project calls. */
package unnamed;

public class EntitySnowball extends EntityThrowable {
    public EntitySnowball(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /** Thrown from the thrower's eyes. */
    public EntitySnowball(World world, LivingEntity thrower) {
        this(world, thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
    }
}
