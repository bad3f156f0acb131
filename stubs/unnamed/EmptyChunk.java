/* Stand-in for the game's EmptyChunk (the host); only the members this project calls. */
package unnamed;

public class EmptyChunk extends Chunk {
    public EmptyChunk(World world, int x, int z) {
        super(world, x, z);
    }
}
