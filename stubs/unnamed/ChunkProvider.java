/* Stand-in for the game's ChunkProvider (the host); only the members this project calls. */
package unnamed;

import java.util.List;

/**
 * Declares chunk lookup, loading, saving, ticking and spawn queries, with no behaviour of its own.
 */
public interface ChunkProvider {
    boolean chunkExists(int x, int z);

    Chunk getChunk(int x, int z);

    Chunk provideChunk(BlockPos pos);

    boolean saveChunks(boolean saveAll, ProgressListener progress);

    void flush();

    boolean tick();

    boolean canSave();

    void populate(ChunkProvider provider, int x, int z);

    boolean saveChunk(ChunkProvider provider, Chunk chunk, int x, int z);

    String makeString();

    List<SpawnListEntry> getPossibleCreatures(CreatureType category, BlockPos pos);

    BlockPos getNearestStructurePos(World world, String name, BlockPos pos);

    int getLoadedChunkCount();

    void recreateStructures(Chunk chunk, int x, int z);
}
