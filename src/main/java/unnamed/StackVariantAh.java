/*
 * Creative tab showing Items.tabIconAh as its icon item.
 */
package unnamed;

final class StackVariantAh extends CreativeTabs {
    StackVariantAh(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconAh;
    }
}
