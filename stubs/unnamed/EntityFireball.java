/* Stand-in for the game's EntityFireball (the host); only the members this project calls. */
package unnamed;

public class EntityFireball extends Entity {
    public LivingEntity shooter;
    public double accelerationX, accelerationY, accelerationZ;

    public EntityFireball(World world) {
        super(world);
    }
}
