/*
 * A Guava Function that names a stack through DirtType.byMetadata on its damage value; apply
 * delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class DirtNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack stack) {
        return DirtType.byMetadata(stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
