/* Stand-in for the game's BlockLiquid (the host); only the members this project calls. */
package unnamed;

public class BlockLiquid extends Block {
    /** 0 for a source, rising as the liquid spreads; 8 and above for falling liquid. */
    public static final PropertyInteger LEVEL = PropertyInteger.create("level", 0, 15);

    public BlockLiquid(Material material) {
        super(material);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, LEVEL);
    }

    /** How far below the top of its space the liquid's surface lies, from 1/9 to 8/9; falling liquid counts as level 0. */
    public static float getLiquidHeightPercent(int level) {
        return (level >= 8 ? 1 : level + 1) / 9.0F;
    }
}
