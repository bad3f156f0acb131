/*
 * Plant item that tints its GRASS and FERN variants with the grass colour sampled at the fixed
 * arguments 0.5 and 1.0, and leaves colouring of every other variant to the parent.
 */
package unnamed;

import com.google.common.base.Function;

public class TintedPlantItem extends MultiTextureItem {
    
    public TintedPlantItem(Block block, Block variantBlock, Function<ItemStack, String> nameFunction) {
        super(block, variantBlock, nameFunction);
    }
    
    @Override
    public int getColorMultiplier(ItemStack stack, int renderPass) {
        DoublePlantType type = DoublePlantType.byMetadata(stack.getMetadata());
        return type != DoublePlantType.GRASS && type != DoublePlantType.FERN ? super.getColorMultiplier(stack, renderPass) : GrassColorizer.getColor(0.5D, 1.0D);
    }
}
