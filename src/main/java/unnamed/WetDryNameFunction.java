/*
 * A Guava Function that reads only the lowest bit of the damage value: damage 3 gives "wet" and
 * damage 2 gives "dry".
 */
package unnamed;

import com.google.common.base.Function;

final class WetDryNameFunction implements Function<ItemStack, String> {

    public String getVariantName(ItemStack sponge) {
        return (sponge.getItemDamage() & 1) == 1 ? "wet" : "dry";
    }

    @Override
    public String apply(ItemStack stack) {
        return this.getVariantName(stack);
    }

}
