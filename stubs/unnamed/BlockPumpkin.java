/* Stand-in for the game's BlockPumpkin (the host); only the members this project calls. */
package unnamed;

public class BlockPumpkin extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing");

    protected BlockPumpkin(Material material, MapColor mapColor) {
        super(material, mapColor);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, FACING);
    }
}
