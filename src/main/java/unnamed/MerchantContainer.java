/*
 * Builds the slot list of the trade screen and moves stacks between it and the player's inventory.
 * Container slots 0 and 1 are the trade inputs and 2 is the result slot. Slots 3 to 29 map to
 * player inventory indices 9 to 35, and slots 30 to 38 map to indices 0 to 8. Shift-clicks go
 * through transferStackInSlot, and closing the screen releases the merchant and drops any unused
 * inputs at the player.
 */
package unnamed;

public class MerchantContainer extends Container {
    private IMerchant merchant;
    private MerchantInventory merchantInv;
    private final World world;

    public MerchantContainer(PlayerInventory playerInventory, IMerchant merchant, World world) {
        this.merchant = merchant;
        this.world = world;
        merchantInv = new MerchantInventory(playerInventory.player, merchant);
        this.addSlot(new ContainerSlot(merchantInv, 0, 36, 53));
        this.addSlot(new ContainerSlot(merchantInv, 1, 62, 53));
        this.addSlot(new MerchantResultSlot(playerInventory.player, merchant, merchantInv, 2, 120, 53));

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Three rows of nine; for example i=1, j=2 gives player index 20, drawn at x 44, y
                // 102.
                this.addSlot(new ContainerSlot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (int i = 0; i < 9; ++i) {
            this.addSlot(new ContainerSlot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    public MerchantInventory getMerchantInv() {
        return merchantInv;
    }

    @Override
    public void addListener(ContainerListener listener) {
        super.addListener(listener);
    }

    @Override
    public void detectAndSendChanges() {
        super.detectAndSendChanges();
    }

    @Override
    public void onCraftMatrixChanged(SlotContainer inventory) {
        // The output is recomputed before the base class is told of the change.
        merchantInv.updateOutput();
        super.onCraftMatrixChanged(inventory);
    }

    public void setMerchantLevel(int level) {
        merchantInv.setVillagerLevel(level);
    }

    @Override
    public void updateProgressBar(int id, int value) {
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        // Same customer check as MerchantInventory.canPlayerUse.
        return merchant.getTradingPlayer() == player;
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity player, int index) {
        ItemStack result = null;
        ContainerSlot slot = this.slots.get(index);
        if (slot != null && slot.hasStack()) {
            ItemStack stack = slot.getStack();
            result = stack.copy();
            if (index == 2) {
                if (!mergeItemStack(stack, 3, 39, true)) {
                    return null;
                }

                // Compares the pre-move copy with what remains and passes the moved count to the
                // result slot's growStack; for example a copy of 4 with 1 left reports 3.
                slot.mergeStack(stack, result);
            } else if (index != 0 && index != 1) {
                if (index >= 3 && index < 30) {
                    if (!mergeItemStack(stack, 30, 39, false)) {
                        return null;
                    }
                } else if (index >= 30 && index < 39 && !mergeItemStack(stack, 3, 30, false)) {
                    return null;
                }
            } else if (!mergeItemStack(stack, 3, 39, false)) {
                return null;
            }

            if (stack.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChange();
            }

            // Nothing moved, so no trade is settled.
            if (stack.stackSize == result.stackSize) {
                return null;
            }

            // For slot 2 this settles the trade and charges the inputs.
            slot.onTake(player, stack);
        }

        return result;
    }

    @Override
    public void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);
        merchant.setTradingPlayer(null);
        super.onContainerClosed(player);
        // Input stacks are dropped at the player only when world.isRemote is false.
        if (world.isRemote) {
            return;
        }

        ItemStack stack1 = merchantInv.removeItem(0);
        if (stack1 != null) {
            player.dropPlayerItemWithRandomChoice(stack1, false);
        }

        ItemStack stack2 = merchantInv.removeItem(1);
        if (stack2 != null) {
            player.dropPlayerItemWithRandomChoice(stack2, false);
        }
    }
}
