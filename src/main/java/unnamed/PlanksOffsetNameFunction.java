/*
 * A Guava Function that names a stack from BlockPlanks after adding 4 to its damage value; for
 * example, damage 1 looks up metadata 5.
 */
package unnamed;

import com.google.common.base.Function;

final class PlanksOffsetNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack stack) {
        return BlockPlanks.byMetadata(4 + stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
