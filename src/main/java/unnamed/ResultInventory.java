/*
 * A one-slot inventory holding a single result stack. Every accessor ignores the index it is given
 * and works on the same entry, so any index reads, takes or replaces that stack. setChanged does
 * nothing, and any player may use the inventory.
 */
package unnamed;

public class ResultInventory implements SlotContainer {
    private ItemStack[] results = new ItemStack[1];

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public ItemStack getItem(int index) {
        // The index is not checked, so getItem(5) returns the same stack as getItem(0).
        return results[0];
    }

    @Override
    public String getName() {
        return "Result";
    }

    @Override
    public boolean hasCustomName() {
        return false;
    }

    @Override
    public ITextComponent getDisplayName() {
        return hasCustomName() ? new TextComponentString(getName()) : new TextComponentTranslation(getName());
    }

    @Override
    public ItemStack getItemCapped(int index, int amount) {
        if (results[0] != null) {
            ItemStack stack = results[0];
            results[0] = null;
            return stack;
        }
        return null;
    }

    @Override
    public ItemStack removeItem(int index) {
        if (results[0] != null) {
            ItemStack stack = results[0];
            results[0] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        // Stored as given, with no trim to getStackLimit.
        results[0] = stack;
    }

    @Override
    public int getStackLimit() {
        return 64;
    }

    @Override
    public void setChanged() {
    }

    @Override
    public boolean canPlayerUse(PlayerEntity player) {
        return true;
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
        for (int i = 0; i < results.length; i++) {
            results[i] = null;
        }
    }
}
