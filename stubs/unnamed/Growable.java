/* Stand-in for the game's growable-block interface (the host); only the members this project calls. */
package unnamed;

import java.util.Random;

public interface Growable {
    boolean canGrow(World world, BlockPos pos, IBlockState state, boolean isClient);

    boolean canUseBonemeal(World world, Random random, BlockPos pos, IBlockState state);

    void grow(World world, Random random, BlockPos pos, IBlockState state);
}
