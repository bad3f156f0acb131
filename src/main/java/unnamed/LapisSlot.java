/*
 * Table lapis slot that accepts only dye items whose metadata maps to the blue dye colour.
 */
package unnamed;

class LapisSlot extends ContainerSlot {
	final EnchantmentContainer container;

	LapisSlot(EnchantmentContainer itemenchantmenttable, SlotContainer iinventory, int i, int j, int k) {
		super(iinventory, i, j, k);
		this.container = itemenchantmenttable;
	}

	@Override
	public boolean mayPlace(ItemStack itemstack) {
		return itemstack.getItem() == Items.DYE && DyeColor.byMetadata(itemstack.getMetadata()) == DyeColor.BLUE;
	}
}
