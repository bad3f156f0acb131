/*
 * Declares slot-indexed item storage that can be named: reading, capped reading, removing and
 * setting stacks by slot, plus player access checks, open and close notifications, change marking
 * and clearing.
 */
package unnamed;

public interface SlotContainer extends Nameable {
    int getSize();

    ItemStack getItem(int slot);

    ItemStack getItemCapped(int slot, int maxSize);

    ItemStack removeItem(int slot);

    void setItem(int slot, ItemStack stack);

    int getStackLimit();

    void setChanged();

    boolean canPlayerUse(PlayerEntity player);

    void startOpen(PlayerEntity player);

    void stopOpen(PlayerEntity player);

    boolean canPlaceItem(int slot, ItemStack stack);

    int getSlotLimit(int id);

    void setSlotData(int id, int data);

    int getFieldCount();

    void clearContent();
}
