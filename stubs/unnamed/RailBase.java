/* Stand-in for the game's rail base block (the host); only the members this project calls. */
package unnamed;

public abstract class RailBase extends Block {
    protected final boolean isPowered;

    protected RailBase(boolean isPowered) {
        super(Material.CIRCUITS);
        this.isPowered = isPowered;
    }

    public abstract IProperty<RailShape> getShapeProperty();

    @Override
    public boolean isRailBlock() {
        return true;
    }

    /** A neighbour change reaches the rail through onNeighborRailChanged. */
    @Override
    public void onNeighborBlockChange(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        onNeighborRailChanged(world, pos, state, neighborBlock);
    }

    protected void onNeighborRailChanged(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
    }

    /** Points the rail at its neighbours: east-west when rails lie on both its east and west side, or on either of them without a rail to the north and south both; else north-south. */
    protected IBlockState updateState(World world, BlockPos pos, IBlockState state, boolean initialPlacement) {
        RailState rail = new RailState(this, world, pos, state);
        boolean eastWest = rail.hasRail(EnumFacing.EAST) && rail.hasRail(EnumFacing.WEST) || (rail.hasRail(EnumFacing.EAST) || rail.hasRail(EnumFacing.WEST)) && !(rail.hasRail(EnumFacing.NORTH) && rail.hasRail(EnumFacing.SOUTH));
        RailShape shape = eastWest ? RailShape.EAST_WEST : RailShape.NORTH_SOUTH;
        IBlockState updated = state.withProperty(getShapeProperty(), shape);
        world.setBlockState(pos, updated, 3);
        return updated;
    }
}
