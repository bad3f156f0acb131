/*
 * Creative tab showing Items.tabIconE as its icon item.
 */
package unnamed;

final class StackVariantE extends CreativeTabs {
    StackVariantE(int index, String label) {
        super(index, label);
    }

    @Override
    public Item getItemStack() {
        return Items.tabIconE;
    }
}
