/* Stand-in for the game's EntityDragonFireball (the host); only the members this project calls. */
package unnamed;

public class EntityDragonFireball extends Entity {

    public EntityDragonFireball(World world) {
        super(world);
    }
}
