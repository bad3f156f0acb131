/* Stand-in for the game's BlockPattern (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Map;

/**
 * A shape of cells standing upright: column x runs to the right (east or south), row y runs down
 * from the top row, aisle z runs away from the viewer. match tries every cell of the shape at the
 * given position, in both horizontal orientations.
 */
public class BlockPattern {
    private final List<String[]> aisles;
    private final Map<Character, Predicate<CachedBlockMatcher>> symbols;

    BlockPattern(List<String[]> aisles, Map<Character, Predicate<CachedBlockMatcher>> symbols) {
        this.aisles = aisles;
        this.symbols = symbols;
    }

    public int getWidth() {
        return aisles.get(0)[0].length();
    }

    public int getHeight() {
        return aisles.get(0).length;
    }

    public int getDepth() {
        return aisles.size();
    }

    /** The match that has a cell at pos, or null. */
    public PatternHelper match(World world, BlockPos pos) {
        for (EnumFacing right : new EnumFacing[] {EnumFacing.EAST, EnumFacing.SOUTH}) {
            EnumFacing forward = right == EnumFacing.EAST ? EnumFacing.SOUTH : EnumFacing.WEST;
            for (int z = 0; z < getDepth(); ++z) {
                for (int y = 0; y < getHeight(); ++y) {
                    for (int x = 0; x < getWidth(); ++x) {
                        BlockPos origin = pos.add(-x * right.getXOffset() - z * forward.getXOffset(), y, -x * right.getZOffset() - z * forward.getZOffset());
                        PatternHelper helper = new PatternHelper(world, origin, right, forward);
                        if (matches(helper)) {
                            return helper;
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(PatternHelper helper) {
        for (int z = 0; z < getDepth(); ++z) {
            for (int y = 0; y < getHeight(); ++y) {
                for (int x = 0; x < getWidth(); ++x) {
                    Predicate<CachedBlockMatcher> predicate = symbols.get(aisles.get(z)[y].charAt(x));
                    if (predicate != null && !predicate.apply(helper.translateOffset(x, y, z))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
