/*
 * Player's own inventory screen with a 2×2 crafting grid. Slot order is result 0, grid 1–4, armour
 * 5–8, main inventory 9–35 and hotbar 36–44; grid changes call onCraftMatrixChanged, which refills
 * the result slot from the recipe lookup. Closing the screen drops anything left in the grid and
 * clears the result.
 */
package unnamed;

public class PlayerInventoryContainer extends Container {
    public CraftingInventory craftMatrix;
    public SlotContainer craftResult;
    public boolean remote;
    private final PlayerEntity player;

    public PlayerInventoryContainer(PlayerInventory playerInventory, boolean remote, PlayerEntity player) {
        craftMatrix = new CraftingInventory(this, 2, 2);
        craftResult = new ResultInventory();
        this.remote = remote;
        this.player = player;
        addSlot(new CraftingResultSlot(playerInventory.player, craftMatrix, craftResult, 0, 144, 36));

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                addSlot(new ContainerSlot(craftMatrix, j + i * 2, 88 + j * 18, 26 + i * 18));
            }
        }
        
        // armor slots, taken from the end of the player inventory
        for (int k = 0; k < 4; k++) {
            // Armour slot k uses inventory index size-1-k; with a size of 40, type 0 maps to 39
            // and type 3 to 36.
            addSlot(new ArmorSlot(this, playerInventory, playerInventory.getSize()-1 - k, 8, 8 + k * 18, k));
        }

        for (int l = 0; l < 3; l++) {
            for (int i1 = 0; i1 < 9; i1++) {
                addSlot(
                		new ContainerSlot(playerInventory, i1 + (l + 1) * 9, 8 + i1 * 18, 84 + l * 18));
            }
        }

        for (int j1 = 0; j1 < 9; j1++) {
            addSlot(new ContainerSlot(playerInventory, j1, 8 + j1 * 18, 142));
        }

        // Computes the initial result so the result slot matches the grid from the start.
        onCraftMatrixChanged(craftMatrix);
    }

    @Override
    public void onCraftMatrixChanged(SlotContainer iinventory) {
        craftResult.setItem(0, CraftingManager.getInstance().findMatchingRecipe(craftMatrix, player.world));
    }

    @Override
    public void onContainerClosed(PlayerEntity entityhuman) {
        super.onContainerClosed(entityhuman);

        for (int i = 0; i < 4; i++) {
            // Grid items are dropped at the player rather than kept in the closed grid.
            ItemStack itemstack = craftMatrix.removeItem(i);
            if (itemstack != null) {
                entityhuman.dropItem(itemstack, false);
            }
        }

        craftResult.setItem(0, null);
    }

    @Override
    public boolean canInteractWith(PlayerEntity entityhuman) {
        return true;
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity entityhuman, int i) {
        ItemStack itemstack = null;
        ContainerSlot slot = slots.get(i);
        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            if (i == 0) {
                // Crafted output goes to player slots 9–44 from the end, then mergeStack gets the
                // remaining and original stacks.
                if (!mergeItemStack(itemstack1, 9, 45, true)) {
					return null;
				}
                slot.mergeStack(itemstack1, itemstack);
            } else if (i >= 1 && i < 5) {
                if (!mergeItemStack(itemstack1, 9, 45, false)) {
					return null;
				}
            } else if (i >= 5 && i < 9) {
                if (!mergeItemStack(itemstack1, 9, 45, false)) {
					return null;
				}
            } else if (itemstack.getItem() instanceof LeatherArmorItem && !slots.get(5+((LeatherArmorItem)itemstack.getItem()).armorType).hasStack()) {
            	int j = 5+((LeatherArmorItem)itemstack.getItem()).armorType;
                if (!mergeItemStack(itemstack1, j, j + 1, false)) {
					return null;
				}
            } else if (i >= 9 && i < 36) {
                if (!mergeItemStack(itemstack1, 36, 45, false)) {
					return null;
				}
            } else if (i >= 36 && i < 45) {
				if (!mergeItemStack(itemstack1, 9, 36, false)) {
					return null;
				}
			} else if (!mergeItemStack(itemstack1, 9, 45, false)) {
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

    @Override
    public boolean canMergeSlot(ItemStack itemstack, ContainerSlot slot) {
        // Excludes the crafting result slot from merging, on top of the superclass rule.
        return slot.inventory != craftResult && super.canMergeSlot(itemstack, slot);
    }
}
