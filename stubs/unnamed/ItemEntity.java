/* Stand-in for the game's ItemEntity (the host); only the members this project calls. */
package unnamed;

public class ItemEntity extends Entity {
    public ItemEntity(World world) { super(world); }
}
