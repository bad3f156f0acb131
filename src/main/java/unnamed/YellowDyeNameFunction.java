/*
 * A Guava Function that names a stack from TextComponentFactory, using yellow together with the
 * stack's damage value; apply delegates to getVariantName.
 */
package unnamed;

import com.google.common.base.Function;

final class YellowDyeNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack dyeStack) {
        return TextComponentFactory.forColorAndMetadata(DyeColor.YELLOW, dyeStack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
