/*
 * Player armour slot for one armour type that holds one item: leather armour of the same type
 * fits, and a pumpkin block item or skull fits only type 0; the background texture is chosen by
 * type.
 */
package unnamed;

class ArmorSlot extends ContainerSlot {
    final int armorType;
    final PlayerInventoryContainer container;

    ArmorSlot(PlayerInventoryContainer container, SlotContainer inventory, int index, int x, int y, int armorType) {
        super(inventory, index, x, y);
        this.container = container;
        this.armorType = armorType;
    }
    
    @Override
    public int getSlotLimit() {
        return 1;
    }

    @Override
    public boolean mayPlace(ItemStack itemstack) {
        // A null stack is refused before getItem is called.
        if (itemstack == null) {
            return false;
        } else if (itemstack.getItem() instanceof LeatherArmorItem) {
            return ((LeatherArmorItem) itemstack.getItem()).armorType == armorType;
        } else if (itemstack.getItem() == Item.getItemFromBlock(Blocks.PUMPKIN)
                || itemstack.getItem() == Items.SKULL) {
        	return armorType == 0;
		}
        return false;
    }

    @Override
    public String getBackground() {
        return LeatherArmorItem.TEXTURES[armorType];
    }
}
