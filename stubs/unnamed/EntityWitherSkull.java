/* Stand-in for the game's EntityWitherSkull (the host); only the members this project calls. */
package unnamed;

public class EntityWitherSkull extends EntityFireball {

    public EntityWitherSkull(World world) {
        super(world);
    }
}
