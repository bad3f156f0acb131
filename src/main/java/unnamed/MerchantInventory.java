/*
 * Holds the three slots of a trade screen: slots 0 and 1 take the offered items, and slot 2 shows
 * what the merchant would give. A change to an input slot through setItem or getItemCapped reruns
 * updateOutput, and so do setChanged and a level change. updateOutput looks up a matching recipe,
 * stores it in recipe and fills slot 2 with a copy of the sold item. The result slot later reads
 * the stored recipe to charge the inputs, so it has to be current before a take is settled.
 */
package unnamed;

public class MerchantInventory implements SlotContainer {
    private final IMerchant merchant;
    /**
     * Fixed at three entries: indices 0 and 1 are inputs and index 2 is the output.
     */
    private ItemStack[] slots = new ItemStack[3];
    private final PlayerEntity player;
    /**
     * Recipe matched by the last updateOutput, or null when no enabled recipe matched.
     */
    private MerchantRecipe recipe;
    /**
     * Passed to the recipe lookup; it stays 0 until setVillagerLevel is called.
     */
    private int villagerLevel;

    public MerchantInventory(PlayerEntity player, IMerchant merchant) {
        this.player = player;
        this.merchant = merchant;
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public ItemStack getItemCapped(int index, int amount) {

        if (slots[index] != null) {
            if (index == 2) {
                ItemStack stack = slots[index];
                slots[index] = null;
                return stack;
            } else if (slots[index].stackSize <= amount) {
                ItemStack stack = slots[index];
                slots[index] = null;
                if (isInputSlot(index)) {
                    updateOutput();
                }

                return stack;
            } else {
                ItemStack stack = slots[index].splitStack(amount);
                // Emptied if the split left nothing behind.
                if (slots[index].stackSize == 0) {
                    slots[index] = null;
                }
                if (isInputSlot(index)) {
                    updateOutput();
                }

                return stack;
            }
        } else {
            return null;
        }
    }

    private boolean isInputSlot(int index) {
        return index == 0 || index == 1;
    }

    @Override
    public ItemStack removeItem(int index) {
        if (slots[index] != null) {
            ItemStack stack = slots[index];
            slots[index] = null;
            return stack;
        } else {
            return null;
        }
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        // The stack is stored first and then trimmed in place to 64 if it is larger.
        slots[index] = stack;
        if (stack != null && stack.stackSize > this.getStackLimit()) {
            stack.stackSize = this.getStackLimit();
        }

        // Writes to slot 2 skip this branch, which is why updateOutput can call setItem(2, ...)
        // without recursing.
        if (isInputSlot(index)) {
            updateOutput();
        }

    }

    @Override
    public String getName() {
        return "mob.villager";
    }

    @Override
    public boolean hasCustomName() {
        return false;
    }

    @Override
    public ITextComponent getDisplayName() {
        return this.hasCustomName() ? new TextComponentString(this.getName()) : new TextComponentTranslation(this.getName());
    }

    @Override
    public int getStackLimit() {
        return 64;
    }

    @Override
    public boolean canPlayerUse(PlayerEntity player) {
        // Only the merchant's current customer may use it.
        return merchant.getTradingPlayer() == player;
    }

    @Override
    public void startOpen(PlayerEntity player) {
    }

    @Override
    public void stopOpen(PlayerEntity player) {
    }

    @Override
    public boolean canPlaceItem(int index, ItemStack stack) {
        return true;
    }

    @Override
    public void setChanged() {
        updateOutput();
    }

    public void updateOutput() {
        recipe = null;
        ItemStack stack1 = slots[0];
        ItemStack stack2 = slots[1];
        // If only slot 1 is filled, it is treated as the first item, so a single offered stack
        // matches whichever input it sits in.
        if (stack1 == null) {
            stack1 = stack2;
            stack2 = null;
        }

        if (stack1 == null) {
            setItem(2, null);
        } else {
            MerchantRecipeList recipes = merchant.getRecipes(this.player);
            if (recipes != null) {
                // The lookup tries the items in slot order first and then swapped, so a two-item
                // trade matches whichever input holds which item. Disabled recipes count as no
                // match.
                MerchantRecipe recipe1 = recipes.findRecipe(stack1, stack2, this.villagerLevel);
                if (recipe1 != null && !recipe1.isDisabled()) {
                    recipe = recipe1;
                    // A copy goes into slot 2 so that taking it leaves the recipe's own stack
                    // unchanged.
                    setItem(2, recipe1.getItemToSell().copy());
                } else if (stack2 != null) {
                    MerchantRecipe recipe2 = recipes.findRecipe(stack2, stack1, this.villagerLevel);
                    if (recipe2 != null && !recipe2.isDisabled()) {
                        recipe = recipe2;
                        setItem(2, recipe2.getItemToSell().copy());
                    } else {
                        setItem(2, null);
                    }
                } else {
                    setItem(2, null);
                }
            }
        }

        // The merchant is told the current output, which may be null.
        merchant.playTradeSound(getItem(2));
    }

    public MerchantRecipe getRecipe() {
        return recipe;
    }

    public void setVillagerLevel(int villagerLevel) {
        this.villagerLevel = villagerLevel;
        // Recomputes at once because the lookup depends on the level.
        this.updateOutput();
    }

    @Override
    public int getSlotLimit(int index) {
        return 0;
    }

    @Override
    public void setSlotData(int id, int value) {
    }

    @Override
    public int getFieldCount() {
        return 0;
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }
}
