/*
 * Creative tab showing Items.tabIconA as its icon item.
 */
package unnamed;

final class StackVariantA extends CreativeTabs {
    StackVariantA(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconA;
    }
}
