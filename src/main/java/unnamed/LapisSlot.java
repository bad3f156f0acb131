/*
 * Table lapis slot that accepts only dye items whose metadata maps to the blue dye colour.
 */
package unnamed;

class LapisSlot extends ContainerSlot {
	final EnchantmentContainer container;

	LapisSlot(EnchantmentContainer container, SlotContainer inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		this.container = container;
	}

	@Override
	public boolean mayPlace(ItemStack itemstack) {
		return itemstack.getItem() == Items.DYE && DyeColor.byMetadata(itemstack.getMetadata()) == DyeColor.BLUE;
	}
}
