/*
 * Creative tab showing Items.tabIconC as its icon item.
 */
package unnamed;

final class StackVariantC extends CreativeTabs {
    StackVariantC(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconC;
    }
}
