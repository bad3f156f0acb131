/*
 * Creative tab showing Items.tabIconAv as its icon item.
 */
package unnamed;

final class StackVariantAv extends CreativeTabs {
    StackVariantAv(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconAv;
    }
}
