/*
 * A Guava Function that names a stack through DoublePlantType.byMetadata on its damage value; apply
 * delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class DoublePlantNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack stack) {
        return DoublePlantType.byMetadata(stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
