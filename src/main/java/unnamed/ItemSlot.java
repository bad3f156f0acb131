/*
 * Table item slot that accepts any item but only one at a time; enchantability is checked when
 * offers are computed.
 */
package unnamed;

class ItemSlot extends ContainerSlot {
	final EnchantmentContainer container;

	ItemSlot(EnchantmentContainer container, SlotContainer inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		this.container = container;
	}

	@Override
	public boolean mayPlace(ItemStack itemstack) {
		return true;
	}

	@Override
	public int getSlotLimit() {
		return 1;
	}
}
