/*
 * Ties one index of a SlotContainer to a position on screen and forwards reads, writes and takes
 * to that container. Result slots override the no-op hooks growStack, onCrafting and onTake to
 * count items and settle crafts or trades.
 */
package unnamed;

public class ContainerSlot {
    private final int index;
    public final SlotContainer inventory;
    public int slotNumber;
    public int x;
    public int y;

    public ContainerSlot(SlotContainer inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public void mergeStack(ItemStack stack1, ItemStack stack2) {
        if (stack1 != null && stack2 != null) {
            if (stack1.getItem() != stack2.getItem()) {
                return;
            }

            // stack2 is the count before a move and stack1 is what remains, so diff is the number
            // moved; for example 5 before and 2 after reports 3. Different items, or no decrease,
            // report nothing.
            int diff = stack2.stackSize - stack1.stackSize;
            if (diff > 0) {
                growStack(stack1, diff);
            }
        }
    }

    protected void growStack(ItemStack stack, int amount) {
    }

    protected void onCrafting(ItemStack stack) {
    }

    public void onTake(PlayerEntity player, ItemStack stack) {
        // By default a take only marks the container as changed.
        onSlotChange();
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }

    public ItemStack getStack() {
        return inventory.getItem(this.index);
    }

    public boolean hasStack() {
        return getStack() != null;
    }

    public void putStack(ItemStack stack) {
        // setChanged runs after the write; in MerchantInventory it recomputes the output.
        inventory.setItem(index, stack);
        onSlotChange();
    }

    public void onSlotChange() {
        inventory.setChanged();
    }

    public int getSlotLimit() {
        return inventory.getStackLimit();
    }

    public int getItemLimit(ItemStack stack) {
        return getSlotLimit();
    }

    public String getBackground() {
        return null;
    }

    public ItemStack takeStack(int amount) {
        return inventory.getItemCapped(index, amount);
    }

    public boolean isSameSlot(SlotContainer inventory, int index) {
        // The container is compared by reference.
        return inventory == this.inventory && index == this.index;
    }

    public boolean canTakeItems(PlayerEntity player) {
        return true;
    }

    public boolean isActive() {
        return true;
    }
}
