/*
 * Output slot of the trade screen. It refuses placed items and counts how many items are taken,
 * and that count is passed to ItemStack.onCrafting and then reset. On each take it charges the
 * matched recipe's cost against the two input slots.
 */
package unnamed;

public class MerchantResultSlot extends ContainerSlot {
    private final MerchantInventory merchantInv;
    private PlayerEntity player;
    private int xpCount;
    private final IMerchant merchant;

    public MerchantResultSlot(PlayerEntity player, IMerchant merchant, MerchantInventory merchantInv, int index, int x, int y) {
        super(merchantInv, index, x, y);
        this.player = player;
        this.merchant = merchant;
        this.merchantInv = merchantInv;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack takeStack(int amount) {
        if (this.hasStack()) {
            // Counts no more than the slot holds; asking for 64 from a stack of 3 adds 3.
            xpCount += Math.min(amount, getStack().stackSize);
        }

        return super.takeStack(amount);
    }

    @Override
    protected void growStack(ItemStack stack, int amount) {
        xpCount += amount;
        onCrafting(stack);
    }

    @Override
    protected void onCrafting(ItemStack stack) {
        stack.onCrafting(player.world, player, xpCount);
        xpCount = 0;
    }

    @Override
    public void onTake(PlayerEntity player, ItemStack stack) {
        this.onCrafting(stack);
        MerchantRecipe recipe = merchantInv.getRecipe();
        if (recipe != null) {
            ItemStack stack1 = merchantInv.getItem(0);
            ItemStack stack2 = merchantInv.getItem(1);
            // The inputs are tried in slot order and then swapped. A match subtracts the cost at
            // once, so the swapped check runs only when the first one failed.
            if (this.matchesTrade(recipe, stack1, stack2) || this.matchesTrade(recipe, stack2, stack1)) {
                merchant.onTrade(recipe);
                player.addStat(ItemRegistry.timesTradedWithVillager);
                // Stacks spent to zero or below are emptied before they are written back.
                if (stack1 != null && stack1.stackSize <= 0) {
                    stack1 = null;
                }

                if (stack2 != null && stack2.stackSize <= 0) {
                    stack2 = null;
                }

                // Writing back through setItem reruns updateOutput, so slot 2 shows the trade
                // again if the remaining items still afford it.
                merchantInv.setItem(0, stack1);
                merchantInv.setItem(1, stack2);
            }
        }
    }

    /**
     * Compares item types only, not counts, and on a match subtracts the recipe's amounts from the
     * given stacks in place; for example 12 offered against a cost of 5 leaves 7. A one-item
     * recipe matches only when the other stack is null.
     */
    private boolean matchesTrade(MerchantRecipe recipe, ItemStack stack1, ItemStack stack2) {
        ItemStack buy1 = recipe.getItemToBuy();
        ItemStack buy2 = recipe.getSecondItemToBuy();
        if (stack1 != null && stack1.getItem() == buy1.getItem()) {
            if (buy2 != null && stack2 != null && buy2.getItem() == stack2.getItem()) {
                stack1.stackSize -= buy1.stackSize;
                stack2.stackSize -= buy2.stackSize;
                return true;
            } else if (buy2 == null && stack2 == null) {
                stack1.stackSize -= buy1.stackSize;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
