/*
 * A Guava Function that names a stack through BlockStoneBrick.byMetadata on its damage value;
 * apply delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class StoneBrickNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack stack) {
        return BlockStoneBrick.byMetadata(stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
