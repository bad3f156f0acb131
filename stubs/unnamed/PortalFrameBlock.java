/* Stand-in for the game's end portal frame block (the host); only the members this project calls. */
package unnamed;

public class PortalFrameBlock extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing");
    public static final PropertyBool EYE = PropertyBool.create("eye");

    public PortalFrameBlock() {
        super(Material.ROCK);
        // A new frame holds no eye.
        this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, EnumFacing.NORTH).withProperty(EYE, false));
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, FACING, EYE);
    }
}
