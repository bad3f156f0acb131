/* Stand-in for the game's GroundNavigator (the host); only the members this project calls. */
package unnamed;

public class GroundNavigator extends PathNavigator {
    protected final LivingEntity entity;
    protected final World world;

    public GroundNavigator(LivingEntity entity, World world) {
        this.entity = entity;
        this.world = world;
    }
}
