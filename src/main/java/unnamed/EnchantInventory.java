/*
 * Two-slot table inventory holding up to 64 per stack that triggers the container's offer
 * recompute whenever marked dirty.
 */
package unnamed;

class EnchantInventory extends IInventory {
	final EnchantmentContainer container;

	EnchantInventory(EnchantmentContainer container, String name, boolean hasCustomName, int slotCount) {
		super(name, hasCustomName, slotCount);
		this.container = container;
	}

	@Override
	public int getStackLimit() {
		return 64;
	}

	@Override
	public void setChanged() {
		super.setChanged();
		container.onCraftMatrixChanged(this);
	}
}
