/* Stand-in for the game's container listener (the host); only the members this project calls. */
package unnamed;

import java.util.List;

/** Told what a container holds and how its slots and window properties change. */
public interface ContainerListener {
    void sendAllContents(SlotContainer2 container, List<ItemStack> stacks);

    void sendSlotContents(SlotContainer2 container, int slot, ItemStack stack);

    void sendWindowProperty(SlotContainer2 container, int property, int value);

    void sendInventoryChange(SlotContainer2 container, SlotContainer inventory);
}
