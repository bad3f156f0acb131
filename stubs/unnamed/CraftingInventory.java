/* Stand-in for the game's crafting grid inventory (the host); only the members this project calls. */
package unnamed;

/** A width by height grid of slots; a change tells the owning container. */
public class CraftingInventory extends IInventory {
    private final Container container;
    private final int width;

    public CraftingInventory(Container container, int width, int height) {
        super("container.crafting", false, width * height);
        this.container = container;
        this.width = width;
    }

    public ItemStack getStackInRowAndColumn(int row, int column) {
        return row >= 0 && row < width && column >= 0 ? getStackInSlot(row + column * width) : null;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        super.setItem(slot, stack);
        container.onCraftMatrixChanged(this);
    }

    @Override
    public ItemStack getItemCapped(int slot, int maxSize) {
        ItemStack stack = super.getItemCapped(slot, maxSize);
        if (stack != null) {
            container.onCraftMatrixChanged(this);
        }
        return stack;
    }
}
