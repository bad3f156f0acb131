/* Stand-in for the game's ItemDye (the host); only the members this project calls. */
package unnamed;

public class ItemDye extends Item {
    /** Grows the block when it can take bone meal; the stand-in's only such block is a growable one. */
    public boolean useBonemeal(World world, BlockPos pos) {
        IBlockState state = world.getBlockState(pos);
        if (state.getBlock() instanceof Growable && ((Growable) state.getBlock()).canGrow(world, pos, state, world.isRemote)) {
            if (!world.isRemote) {
                ((Growable) state.getBlock()).grow(world, world.random, pos, state);
            }
            return true;
        }
        return false;
    }
}
