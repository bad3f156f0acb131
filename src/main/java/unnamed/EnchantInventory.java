/*
 * Two-slot table inventory holding up to 64 per stack that triggers the container's offer
 * recompute whenever marked dirty.
 */
package unnamed;

class EnchantInventory extends IInventory {
	final EnchantmentContainer container;

	EnchantInventory(EnchantmentContainer itemenchantmenttable, String s, boolean flag, int i) {
		this.container = itemenchantmenttable;
		super(s, flag, i);
	}

	@Override
	public int getInventoryStackLimit() {
		return 64;
	}

	@Override
	public void markDirty() {
		super.markDirty();
		container.onCraftMatrixChanged(this);
	}
}
