/*
 * Plain rail with one SHAPE property that starts at NORTH_SOUTH; the property is passed to
 * RailBase through getShapeProperty and saved as meta.
 */
package unnamed;

public class BlockRail
extends RailBase {
    public static final PropertyEnum<RailShape> SHAPE = PropertyEnum.create("shape", RailShape.class);

    protected BlockRail() {
        super(false);
        this.setDefaultState(this.blockState.getBaseState().withProperty(SHAPE, RailShape.NORTH_SOUTH));
    }

    @Override
    protected void onNeighborRailChanged(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        // Re-runs the shape update only when the changed neighbor is a rail and this rail has
        // exactly three neighbors; any other change leaves it as it is.
        if (neighborBlock.isRailBlock() && new RailState(this, world, pos, state).getNeighborCount() == 3) {
            this.updateState(world, pos, state, false);
        }
    }

    @Override
    public IProperty<RailShape> getShapeProperty() {
        return SHAPE;
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(SHAPE, RailShape.byMetadata(meta));
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        return state.getValue(SHAPE).getMetadata();
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, new IProperty[]{SHAPE});
    }
}
