/*
 * Horse saddle slot that accepts only a saddle, and only while the slot is empty, on top of the
 * base checks.
 */
package unnamed;

class HorseSaddleSlot extends ContainerSlot {
    final HorseInventoryContainer container;

    HorseSaddleSlot(HorseInventoryContainer container, SlotContainer inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }

    @Override
    public boolean mayPlace(ItemStack itemstack) {
        return super.mayPlace(itemstack) && itemstack.getItem() == Items.SADDLE
                && !hasStack();
    }
}
