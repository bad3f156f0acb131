/*
 * Creative tab showing Items.tabIconX as its icon item.
 */
package unnamed;

final class StackVariantX extends CreativeTabs {
    StackVariantX(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconX;
    }
}
