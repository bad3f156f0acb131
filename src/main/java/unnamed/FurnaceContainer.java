/*
 * Furnace screen: input slot 0, fuel slot 1, output slot 2, then player main inventory as slots
 * 3–29 and hotbar as 30–38. The four furnace progress values are mirrored to clients as window
 * properties 0–3, sent only when they differ from the cached copies, and updateProgressBar writes
 * received values straight back into the furnace data. Shift-clicks route smeltable items to the
 * input, fuel to the fuel slot, and otherwise swap between main inventory and hotbar.
 */
package unnamed;

public class FurnaceContainer extends Container {
    private final SlotContainer furnaceInventory;
    /**
     * Last values sent to listeners; each field follows the furnace data index it is compared with
     * below (cook 2, total 3, burn 0, item burn 1).
     */
    private int cachedCookTime;
    private int cachedTotalCookTime;
    private int cachedBurnTime;
    private int cachedItemBurnTime;

    public FurnaceContainer(PlayerInventory playerInventory, SlotContainer furnaceInventory) {
        this.furnaceInventory = furnaceInventory;
        addSlot(new ContainerSlot(furnaceInventory, 0, 56, 17));
        addSlot(new FuelSlot(furnaceInventory, 1, 56, 53));
        addSlot(new FurnaceOutputSlot(playerInventory.player, furnaceInventory, 2, 116, 35));
        
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                addSlot(new ContainerSlot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (int k = 0; k < 9; k++) {
            addSlot(new ContainerSlot(playerInventory, k, 8 + k * 18, 142));
        }

    }

    @Override
    public void addListener(ContainerListener listener) {
        super.addListener(listener);
        // New listeners get the whole furnace inventory at once.
        listener.sendInventoryChange(this, furnaceInventory);
    }

    @Override
    public void detectAndSendChanges() {
        super.detectAndSendChanges();

        for (int i = 0; i < listeners.size(); i++) {
            ContainerListener containerListener = listeners.get(i);
            // Property id equals the furnace data index, so updateProgressBar can pass it through
            // unchanged.
            if (cachedCookTime != furnaceInventory.getSlotLimit(2)) {
                containerListener.sendWindowProperty(this, 2, furnaceInventory.getSlotLimit(2));
            }

            if (cachedBurnTime != furnaceInventory.getSlotLimit(0)) {
                containerListener.sendWindowProperty(this, 0, furnaceInventory.getSlotLimit(0));
            }

            if (cachedItemBurnTime != furnaceInventory.getSlotLimit(1)) {
                containerListener.sendWindowProperty(this, 1, furnaceInventory.getSlotLimit(1));
            }

            if (cachedTotalCookTime != furnaceInventory.getSlotLimit(3)) {
                containerListener.sendWindowProperty(this, 3, furnaceInventory.getSlotLimit(3));
            }
        }

        // Caches update after the loop so every listener is compared against the same old values.
        cachedCookTime = furnaceInventory.getSlotLimit(2);
        cachedBurnTime = furnaceInventory.getSlotLimit(0);
        cachedItemBurnTime = furnaceInventory.getSlotLimit(1);
        cachedTotalCookTime = furnaceInventory.getSlotLimit(3);
    }

    @Override
    public void updateProgressBar(int id, int data) {
        furnaceInventory.setSlotData(id, data);
    }

    @Override
    public boolean canInteractWith(PlayerEntity entityhuman) {
        return furnaceInventory.canPlayerUse(entityhuman);
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity entityhuman, int i) {
        ItemStack itemstack = null;
        ContainerSlot slot = slots.get(i);
        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            if (i == 2) {
            	// Output goes to player slots 3–38 from the end; mergeStack then gets the
            	// remaining and original stacks so the slot can account for what moved.
            	if (!mergeItemStack(itemstack1, 3, 39, true)) {
					return null;
				}
				slot.mergeStack(itemstack1, itemstack);
			} else if (i != 1 && i != 0) {
				// A non-null smelting result is checked before fuel, so an item that is both goes
				// to the input.
				if (FurnaceRecipes.getInstance().getSmeltingResult(itemstack1) != null) {
					if (!mergeItemStack(itemstack1, 0, 1, false)) {
						return null;
					}
				} else if (Furnace.isItemFuel(itemstack1)) {
					if (!mergeItemStack(itemstack1, 1, 2, false)) {
						return null;
					}
				} else if (i >= 3 && i < 30) {
					if (!mergeItemStack(itemstack1, 30, 39, false)) {
						return null;
					}
				} else if (i >= 30 && i < 39 && !mergeItemStack(itemstack1, 3, 30, false)) {
					return null;
				}
			} else if (!mergeItemStack(itemstack1, 3, 39, false)) {
				return null;
			}

			if (itemstack1.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.onSlotChange();
			}

			if (itemstack1.stackSize == itemstack.stackSize) {
				return null;
			}

			slot.onTake(entityhuman, itemstack1);
		}

		return itemstack;
    }
}
