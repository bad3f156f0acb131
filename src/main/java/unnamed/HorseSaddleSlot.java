/*
 * Horse saddle slot that accepts only a saddle, and only while the slot is empty, on top of the
 * base checks.
 */
package unnamed;

class HorseSaddleSlot extends ContainerSlot {
    final HorseInventoryContainer container;

    HorseSaddleSlot(HorseInventoryContainer containerhorse, SlotContainer iinventory, int i, int j, int k) {
        super(iinventory, i, j, k);
        container = containerhorse;
    }

    @Override
    public boolean mayPlace(ItemStack itemstack) {
        return super.mayPlace(itemstack) && itemstack.getItem() == Items.SADDLE
                && !hasStack();
    }
}
