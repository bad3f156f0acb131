/* Stand-in for the game's SearchListener (the host); only the members this project calls. */
package unnamed;

import java.util.List;

/** Passes each changed slot of the player's own container on through the player controller. */
public class SearchListener implements ContainerListener {
    public SearchListener(Game game) {
    }

    @Override
    public void sendAllContents(Container container, List<ItemStack> stacks) {
        for (int slot = 0; slot < stacks.size(); ++slot) {
            sendSlotContents(container, slot, stacks.get(slot));
        }
    }

    @Override
    public void sendSlotContents(Container container, int slot, ItemStack stack) {
        Game.playerController.sendCreativeSlot(stack, slot);
    }

    @Override
    public void sendWindowProperty(Container container, int property, int value) {
    }

    @Override
    public void sendInventoryChange(Container container, SlotContainer inventory) {
    }
}
