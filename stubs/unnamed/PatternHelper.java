/* Stand-in for the game's pattern match result (the host); only the members this project calls. */
package unnamed;

/** Where a BlockPattern matched: the top-left cell of the first aisle and the directions of its columns and aisles. */
public class PatternHelper {
    private final World world;
    private final BlockPos origin;
    private final EnumFacing right;
    private final EnumFacing forward;

    PatternHelper(World world, BlockPos origin, EnumFacing right, EnumFacing forward) {
        this.world = world;
        this.origin = origin;
        this.right = right;
        this.forward = forward;
    }

    /** The cell at column x, row y (counted down from the top) and aisle z. */
    public CachedBlockMatcher translateOffset(int x, int y, int z) {
        BlockPos pos = origin.add(x * right.getXOffset() + z * forward.getXOffset(), -y, x * right.getZOffset() + z * forward.getZOffset());
        return new CachedBlockMatcher(world, pos);
    }
}
