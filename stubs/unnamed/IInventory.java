/* Stand-in for the game's IInventory (the host): a named inventory of a fixed number of slots; only the members this project calls. */
package unnamed;

/**
 * Keeps the stacks in an array whose size is fixed at construction, where an empty slot holds
 * null. setChanged only calls the listeners, and the open, close and slot-data hooks do nothing.
 * addItem merges onto stacks of the same item and damage up to 64, without looking at tags or at
 * the item's own stack limit.
 */
public class IInventory implements SlotContainer {
    private final String name;
    private final boolean hasCustomName;
    private final ItemStack[] stacks;

    public IInventory(String name, boolean hasCustomName, int slotCount) {
        this.name = name;
        this.hasCustomName = hasCustomName;
        this.stacks = new ItemStack[slotCount];
    }

    private String customName;
    private Entity owner;
    /** Each is handed the inventory when it changes. */
    public final java.util.List<Acceptor> listeners = new java.util.ArrayList<Acceptor>();

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getName() {
        return customName != null ? customName : name;
    }

    public void setOwnerEntity(Entity owner) {
        this.owner = owner;
    }

    public void addListener(Acceptor listener) {
        listeners.add(listener);
    }

    public IInventory(TextComponent title, int slotCount) {
        this(title.getUnformattedText(), true, slotCount);
    }

    public int getSize() {
        return stacks.length;
    }

    public ItemStack getItem(int slot) {
        return getStackInSlot(slot);
    }

    public ItemStack getItemCapped(int slot, int maxSize) {
        return decrStackSize(slot, maxSize);
    }

    public ItemStack removeItem(int slot) {
        ItemStack stack = stacks[slot];
        stacks[slot] = null;
        return stack;
    }

    public void setItem(int slot, ItemStack stack) {
        setInventorySlotContents(slot, stack);
    }

    public int getStackLimit() {
        return 64;
    }

    public void setChanged() {
        for (Acceptor listener : listeners) {
            listener.accept(this);
        }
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
        java.util.Arrays.fill(stacks, null);
    }

    public boolean hasCustomName() {
        return hasCustomName || customName != null;
    }

    public ITextComponent getDisplayName() {
        return hasCustomName() ? new TextComponentString(getName()) : new TextComponentTranslation(getName());
    }

    public int getSizeInventory() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int index) {
        return index >= 0 && index < stacks.length ? stacks[index] : null;
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        stacks[index] = stack;
    }

    /** Takes up to count items from the slot and returns them; an emptied slot becomes null. */
    public ItemStack decrStackSize(int index, int count) {
        ItemStack stack = stacks[index];
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= count) {
            stacks[index] = null;
            return stack;
        }
        ItemStack taken = stack.copy();
        taken.stackSize = count;
        stack.stackSize -= count;
        return taken;
    }

    /** Adds the stack onto equal stacks (up to 64) and then into empty slots; returns what did not fit, or null. */
    public ItemStack addItem(ItemStack stack) {
        ItemStack rest = stack.copy();
        for (int i = 0; i < stacks.length && rest.stackSize > 0; ++i) {
            ItemStack slot = stacks[i];
            if (slot != null && slot.getItem() == rest.getItem() && slot.getItemDamage() == rest.getItemDamage()) {
                int moved = Math.min(64 - slot.stackSize, rest.stackSize);
                if (moved > 0) {
                    slot.stackSize += moved;
                    rest.stackSize -= moved;
                }
            }
        }
        for (int i = 0; i < stacks.length && rest.stackSize > 0; ++i) {
            if (stacks[i] == null) {
                stacks[i] = rest.copy();
                rest.stackSize = 0;
            }
        }
        return rest.stackSize > 0 ? rest : null;
    }
}
