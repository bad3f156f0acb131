/* Stand-in for the game's EntityFireworkRocket (the host); only the members this project calls. */
package unnamed;

public class EntityFireworkRocket extends Entity {

    public EntityFireworkRocket(World world) {
        super(world);
    }
}
