/* Stand-in for the game's PlayerInventory (the host); only the members this project calls. */
package unnamed;

public class PlayerInventory implements SlotContainer {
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

    /** Indexes 0-35 are the main inventory (0-8 the hotbar), 36-39 the armour (boots first). */
    public ItemStack getItem(int index) {
        return index < 36 ? mainInventory[index] : armorInventory[index - 36];
    }

    public void setItem(int index, ItemStack stack) {
        if (index < 36) {
            mainInventory[index] = stack;
        } else {
            armorInventory[index - 36] = stack;
        }
    }

    public int getSize() {
        return 40;
    }

    /** Takes up to maxSize items from the slot; an emptied slot becomes null. */
    public ItemStack getItemCapped(int slot, int maxSize) {
        ItemStack stack = getItem(slot);
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= maxSize) {
            setItem(slot, null);
            return stack;
        }
        return stack.splitStack(maxSize);
    }

    public ItemStack removeItem(int slot) {
        ItemStack stack = getItem(slot);
        setItem(slot, null);
        return stack;
    }

    public int getStackLimit() {
        return 64;
    }

    public void setChanged() {
    }

    public boolean canPlayerUse(PlayerEntity player) {
        return true;
    }

    public void startOpen(PlayerEntity player) {
    }

    public void stopOpen(PlayerEntity player) {
    }

    public boolean canPlaceItem(int slot, ItemStack stack) {
        return true;
    }

    public int getSlotLimit(int limit) {
        return 0;
    }

    public void setSlotData(int slot, int data) {
    }

    public int getFieldCount() {
        return 0;
    }

    public void clearContent() {
        java.util.Arrays.fill(mainInventory, null);
        java.util.Arrays.fill(armorInventory, null);
    }

    public String getName() {
        return "container.inventory";
    }

    public boolean hasCustomName() {
        return false;
    }

    public ITextComponent getDisplayName() {
        return new TextComponentTranslation(getName());
    }

    /** Puts the stack into the first empty main slot; false when there is none. */
    public boolean addItemStackToInventory(ItemStack stack) {
        return addItemStack(stack);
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
