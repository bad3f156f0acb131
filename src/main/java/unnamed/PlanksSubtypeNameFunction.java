/*
 * A Guava Function that names a stack by passing its damage value straight to
 * BlockPlanks.byMetadata; apply delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class PlanksSubtypeNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack stack) {
        return BlockPlanks.byMetadata(stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
