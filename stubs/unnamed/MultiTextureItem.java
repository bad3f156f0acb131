/* Stand-in for the game's MultiTextureItem (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Function;

public class MultiTextureItem extends ItemBlock {
    protected final Block variantBlock;
    protected final Function<ItemStack, String> nameFunction;

    public MultiTextureItem(Block block, Block variantBlock, Function<ItemStack, String> nameFunction) {
        super(block);
        this.variantBlock = variantBlock;
        this.nameFunction = nameFunction;
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    /** White: no tint. */
    public int getColorMultiplier(ItemStack stack, int renderPass) {
        return 0xFFFFFF;
    }

    public String getUnlocalizedName(ItemStack stack) {
        return nameFunction.apply(stack);
    }
}
