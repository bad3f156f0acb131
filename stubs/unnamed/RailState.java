/* Stand-in for the game's rail state helper (the host); only the members this project calls. */
package unnamed;

/** Looks at the four horizontal neighbours of a rail for other rails. */
public class RailState {
    private final RailBase block;
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public RailState(RailBase block, World world, BlockPos pos, IBlockState state) {
        this.block = block;
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public boolean hasRail(EnumFacing facing) {
        return world.getBlockState(pos.offset(facing)).getBlock().isRailBlock();
    }

    public int getNeighborCount() {
        int count = 0;
        for (EnumFacing facing : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
            if (hasRail(facing)) {
                ++count;
            }
        }
        return count;
    }
}
