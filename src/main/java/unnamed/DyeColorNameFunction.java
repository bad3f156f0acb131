/*
 * A Guava Function that names a stack by looking up DyeColor from its damage value; apply
 * delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class DyeColorNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack dyeStack) {
        return DyeColor.byMetadata(dyeStack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
