/*
 * Screen for a container shown as a single row of slots above the player's inventory: container
 * slots come first in slot order, then 27 main and 9 hotbar slots placed below by yOffset. The
 * inventory is told when a player opens it in the constructor and when they close it in
 * onContainerClosed.
 */
package unnamed;

public class ChestContainer extends Container {
    private final SlotContainer inventory;

    public ChestContainer(PlayerInventory playerInventory, SlotContainer inventory, PlayerEntity player) {
        this.inventory = inventory;
        inventory.startOpen(player);
        int yOffset = 51;
        for (int j = 0; j < inventory.getSize(); j++) {
        	addSlot(new ContainerSlot(inventory, j, 44 + j * 18, 20));
		}

        for (int k = 0; k < 3; k++) {
            for (int j1 = 0; j1 < 9; j1++) {
                addSlot(
                		new ContainerSlot(playerInventory, j1 + k * 9 + 9, 8 + j1 * 18, k * 18 + yOffset));
            }
        }

        for (int l = 0; l < 9; l++) {
            addSlot(
            		new ContainerSlot(playerInventory, l, 8 + l * 18, 58 + yOffset));
        }

    }

    @Override
    public boolean canInteractWith(PlayerEntity entityhuman) {
        return inventory.canPlayerUse(entityhuman);
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity entityhuman, int i) {
        ItemStack itemstack = null;
        ContainerSlot slot = slots.get(i);
        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            // Indices below the container size are container slots and go to the player from the
            // end; player slots go into the container from the start.
            if (i < inventory.getSize()) {
                if (!mergeItemStack(itemstack1, inventory.getSize(), slots.size(), true)) {
					return null;
				}
            } else if (!mergeItemStack(itemstack1, 0, inventory.getSize(), false)) {
				return null;
			}

            if (itemstack1.stackSize == 0) {
                slot.putStack(null);
            } else {
            	slot.onSlotChange();
            }
        }

        return itemstack;
    }

    @Override
    public void onContainerClosed(PlayerEntity entityhuman) {
        super.onContainerClosed(entityhuman);
        inventory.stopOpen(entityhuman);
    }
}
