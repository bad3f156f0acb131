/* Stand-in for the game's Arrow (the host); only the members this project calls. */
package unnamed;

public class Arrow extends Entity {
    /** The entity that shot the arrow, or null. */
    public Entity shootingEntity;
    public Arrow(World world, double x, double y, double z) {
        super(world);
        setSize(0.5F, 0.5F);
        setPosition(x, y, z);
    }
}
