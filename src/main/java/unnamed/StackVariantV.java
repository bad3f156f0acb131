/*
 * Creative tab whose icon is the item made from Blocks.tabIconV.
 */
package unnamed;

final class StackVariantV extends CreativeTabs {
    StackVariantV(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Item.getItemFromBlock(Blocks.tabIconV);
    }
}
