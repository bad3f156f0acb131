/* Stand-in for the game's EntityTNTPrimed (the host); only the members this project calls. */
package unnamed;

public class EntityTNTPrimed extends Entity {

    public EntityTNTPrimed(World world) {
        super(world);
    }
}
