/* Stand-in for the game's PlayerInventory (the host); only the members this project calls. */
package unnamed;

public class PlayerInventory {
    public final PlayerEntity player;
    public final ItemStack[] mainInventory = new ItemStack[36];
    /** Boots, leggings, chestplate, helmet. */
    public final ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;

    public PlayerInventory(PlayerEntity player) {
        this.player = player;
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        mainInventory[index] = stack;
    }

    /** The stack the player holds on the cursor while a container is open. */
    private ItemStack heldStack;

    public ItemStack getHeldStack() {
        return heldStack;
    }

    public void setHeldStack(ItemStack stack) {
        this.heldStack = stack;
    }

    public ItemStack getItem(int index) {
        return mainInventory[index];
    }

    public void setItem(int index, ItemStack stack) {
        mainInventory[index] = stack;
    }

    /** The first empty main slot, or -1. */
    public int getFirstEmptySlot() {
        for (int i = 0; i < mainInventory.length; ++i) {
            if (mainInventory[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the stack into the first empty slot; false when there is none. */
    public boolean addItemStack(ItemStack stack) {
        int slot = getFirstEmptySlot();
        if (slot < 0) {
            return false;
        }
        mainInventory[slot] = stack;
        return true;
    }

    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }
}
