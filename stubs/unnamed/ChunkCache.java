/* Stand-in for the game's ChunkCache (the host); only the members this project calls. */
package unnamed;

public class ChunkCache {
    private final World world;

    public ChunkCache(World world) {
        this.world = world;
    }

    public IBlockState getBlockState(BlockPos pos) {
        return world.getBlockState(pos);
    }
}
