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

    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }
}
