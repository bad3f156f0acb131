/* Stand-in for the game's container listener (the host); only the members this project calls. */
package unnamed;

import java.util.List;

/** Told what a container holds and how its slots and window properties change. */
public interface ContainerListener {
    void sendAllContents(Container container, List<ItemStack> stacks);

    void sendSlotContents(Container container, int slot, ItemStack stack);

    void sendWindowProperty(Container container, int property, int value);

    void sendInventoryChange(Container container, SlotContainer inventory);
}
