/* Stand-in for the game's BlockVariantItem (the host): the item of a block whose damage values name variants; only the members this project calls. */
package unnamed;

public class BlockVariantItem extends Item {
    protected final Block block;
    protected final Block nameBlock;
    protected final String[] variantNames;

    public BlockVariantItem(Block block, Block nameBlock, String[] variantNames) {
        this.block = block;
        this.nameBlock = nameBlock;
        this.variantNames = variantNames;
    }

    public int getDamageOffset(int value) {
        return value;
    }
}
