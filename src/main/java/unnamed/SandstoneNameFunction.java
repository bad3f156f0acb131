/*
 * A Guava Function that names a stack by looking up BlockSandstone from its damage value; apply
 * delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class SandstoneNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack stack) {
        return BlockSandstone.byMetadata(stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
