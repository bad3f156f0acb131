/* Stand-in for the game's ItemEntity (the host); only the members this project calls. */
package unnamed;

/**
 * Keeps the stack, the thrower and the pickup delay as plain fields, and nothing here counts the
 * delay down.
 */
public class ItemEntity extends Entity {
    public ItemEntity(World world) { super(world); }

    private ItemStack item;
    private String thrower;
    public int pickupDelay;

    public ItemEntity(World world, double x, double y, double z, ItemStack item) {
        this(world);
        setPosition(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    public boolean cannotPickUp() {
        return pickupDelay > 0;
    }

    public String getThrower() {
        return thrower;
    }

    public void setThrower(String thrower) {
        this.thrower = thrower;
    }
}
