/*
 * Creative tab showing Items.tabIconSeven as its icon item.
 */
package unnamed;

final class StackVariantSeven extends CreativeTabs {
    StackVariantSeven(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconSeven;
    }
}
