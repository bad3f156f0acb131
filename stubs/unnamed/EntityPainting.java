/* Stand-in for the game's EntityPainting (the host); only the members this project calls. */
package unnamed;

public class EntityPainting extends Entity {

    public EntityPainting(World world) {
        super(world);
    }
}
