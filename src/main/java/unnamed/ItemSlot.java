/*
 * Table item slot that accepts any item but only one at a time; enchantability is checked when
 * offers are computed.
 */
package unnamed;

class ItemSlot extends ContainerSlot {
	final EnchantmentContainer container;

	ItemSlot(EnchantmentContainer itemenchantmenttable, SlotContainer iinventory, int i, int j, int k) {
		super(iinventory, i, j, k);
		this.container = itemenchantmenttable;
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
