/*
 * Checks that a multiplayer chunk cache returns a placeholder chunk for an unloaded position,
 * serves a loaded chunk by chunk or block coordinates, and returns to the same placeholder once
 * the chunk is unloaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChunkCacheTest {

    @Test
    public void loadsFindsAndUnloadsChunks() {
        MultiplayerChunkCache cache = new MultiplayerChunkCache(new World());
        // Fetched before loading; the same object is expected back after unloading, so unloading
        // must restore this placeholder.
        Chunk empty = cache.getChunk(3, -2);
        Chunk chunk = cache.loadChunk(3, -2);
        assertTrue(chunk.isLoaded());
        assertSame(chunk, cache.getChunk(3, -2));
        // block x 63 and z -17 lie in chunk 3, -2
        assertSame(chunk, cache.provideChunk(new BlockPos(63, 70, -17)));
        assertEquals(1, cache.getLoadedChunkCount());

        cache.unloadChunk(3, -2);
        assertTrue(chunk.isUnloaded());
        assertSame(empty, cache.getChunk(3, -2));
        assertEquals(0, cache.getLoadedChunkCount());
    }
}
