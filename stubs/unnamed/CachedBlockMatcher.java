/* Stand-in for the game's cached block cell of a pattern match (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

/** One cell of the world that a block pattern looks at. */
public class CachedBlockMatcher {
    private final World world;
    private final BlockPos pos;

    public CachedBlockMatcher(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public IBlockState getBlockState() {
        return world.getBlockState(pos);
    }

    public BlockPos getPos() {
        return pos;
    }

    /** A cell predicate that tests the state in the cell. */
    public static Predicate<CachedBlockMatcher> cached(final Predicate<IBlockState> statePredicate) {
        return new Predicate<CachedBlockMatcher>() {
            public boolean apply(CachedBlockMatcher cell) {
                return cell != null && statePredicate.apply(cell.getBlockState());
            }
        };
    }
}
