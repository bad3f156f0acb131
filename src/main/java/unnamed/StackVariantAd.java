/*
 * Creative tab showing Items.tabIconAd as its icon item.
 */
package unnamed;

final class StackVariantAd extends CreativeTabs {
    StackVariantAd(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconAd;
    }
}
