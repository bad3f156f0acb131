/* Stand-in for the game's inventory view (the host); only the members this project calls. */
package unnamed;

import java.util.List;

public interface Inventory {
    /** The stacks by slot index; an empty slot holds null. */
    List<ItemStack> getItems();

    /** The first stack named name, or null. */
    default ItemStack findItem(String name) {
        for (ItemStack stack : getItems()) {
            if (stack != null && name.equals(stack.getName())) {
                return stack;
            }
        }
        return null;
    }

    /** Puts the stack in the held hotbar slot (null empties it). */
    default void setSelected(ItemStack stack) {
        getItems().set(36 + Game.getInstance().getHeldSlot(), stack);
    }

    /** Tells the server the inventory changed. */
    default void update() {
        Game.getInstance().sentPackets.add("inventory_update");
    }
}
