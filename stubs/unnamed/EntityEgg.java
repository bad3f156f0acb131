/* Stand-in for the game's EntityEgg (the host); only the members this project calls. */
package unnamed;

public class EntityEgg extends EntityThrowable {
    public int powered;

    public EntityEgg(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /** Thrown from the thrower's eyes. */
    public EntityEgg(World world, LivingEntity thrower) {
        this(world, thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
    }
}
