/* Stand-in for the game's dispenser tile entity (the host); only the members this project calls. */
package unnamed;

public class Dispenser extends TileEntity {
    public final ItemStack[] items = new ItemStack[9];

    /** Puts the stack into the first empty slot and gives that slot, or -1 when all are full. */
    public int addItem(ItemStack stack) {
        for (int i = 0; i < items.length; ++i) {
            if (items[i] == null) {
                items[i] = stack;
                setChanged();
                return i;
            }
        }
        return -1;
    }
}
