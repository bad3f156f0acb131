/* Stand-in for the game's inventory view (the host); only the members this project calls. */
package unnamed;

import java.util.List;

public interface Inventory {
    /** The stacks by slot index; an empty slot holds null. */
    List<ItemStack> getItems();
}
