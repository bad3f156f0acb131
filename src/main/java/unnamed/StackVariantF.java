/*
 * Creative tab whose icon is the item made from Blocks.tabIconF.
 */
package unnamed;

final class StackVariantF extends CreativeTabs {
    StackVariantF(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Item.getItemFromBlock(Blocks.tabIconF);
    }
}
