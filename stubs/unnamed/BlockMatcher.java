/* Stand-in for the game's BlockMatcher (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

/** Accepts states of one block. */
public class BlockMatcher implements Predicate<IBlockState> {
    private final Block block;

    private BlockMatcher(Block block) {
        this.block = block;
    }

    public static BlockMatcher forBlock(Block block) {
        return new BlockMatcher(block);
    }

    public boolean apply(IBlockState state) {
        return state != null && state.getBlock() == block;
    }
}
