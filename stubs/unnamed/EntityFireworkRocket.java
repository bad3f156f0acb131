/* Stand-in for the game's EntityFireworkRocket (the host); only the members this project calls. */
package unnamed;

public class EntityFireworkRocket extends Entity {

    public EntityFireworkRocket(World world) {
        super(world);
    }

    /** The stack the rocket was launched from. */
    public ItemStack stack;

    public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
    }
}
