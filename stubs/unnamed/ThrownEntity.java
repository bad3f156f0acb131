/* Stand-in for the game's ThrownEntity (the host); only the members this project calls. */
package unnamed;

public class ThrownEntity extends EntityThrowable {
    /** Thrown from the thrower's eyes. */
    public ThrownEntity(World world, LivingEntity thrower) {
        super(world, thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
    }
}
