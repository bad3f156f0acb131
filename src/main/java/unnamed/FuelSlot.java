/*
 * Furnace fuel slot accepting fuel items or lapis lazuli, where a lapis stack is capped at one
 * item.
 */
package unnamed;

public class FuelSlot extends ContainerSlot {

    public FuelSlot(SlotContainer inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean mayPlace(ItemStack itemstack) {
        return Furnace.isItemFuel(itemstack) || isLapis(itemstack);
    }

    @Override
    public int getItemLimit(ItemStack itemstack) {
        return isLapis(itemstack) ? 1 : super.getItemLimit(itemstack);
    }

    public static boolean isLapis(ItemStack itemstack) {
        // A null stack or null item counts as not lapis.
        return itemstack != null && itemstack.getItem() != null && itemstack.getItem() == Items.LAPIS_LAZULI;
    }
}
