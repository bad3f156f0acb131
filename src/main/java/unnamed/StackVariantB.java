/*
 * Creative tab whose icon is the item made from Blocks.tabIconB.
 */
package unnamed;

final class StackVariantB extends CreativeTabs {
    StackVariantB(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Item.getItemFromBlock(Blocks.tabIconB);
    }
}
