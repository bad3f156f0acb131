/*
 * Keeps the client's view of chunks: loadChunk creates a blank Chunk and records it both in
 * chunkMap, keyed by ChunkPos, and in the loadedChunks list, while unloadChunk removes it from
 * both. Lookups through getChunk or provideChunk never return null, because missing positions
 * yield the single shared emptyChunk. The map serves lookups and the list drives tick, so the two
 * must be updated together. Saving, population, structure and spawn queries do nothing or return
 * fixed values.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MultiplayerChunkCache implements ChunkProvider {
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Shared placeholder returned for every position with no loaded chunk; it is created at 0,0
	 * and is never put in the map or the list.
	 */
	private Chunk emptyChunk;
	private ChunkMap chunkMap = new ChunkMap();
	private List<Chunk> loadedChunks = Lists.newArrayList();
	private World world;

	public MultiplayerChunkCache(World world) {
		emptyChunk = new EmptyChunk(world, 0, 0);
		this.world = world;
	}

	@Override
	public boolean chunkExists(int x, int z) {
		return true;
	}

	public void unloadChunk(int x, int z) {
		// For an absent position getChunk returns emptyChunk, and the map and list removals below
		// then find nothing to remove.
		Chunk chunk = getChunk(x, z);
		if (!chunk.isUnloaded()) {
			chunk.onUnload();
		}

		chunkMap.remove(ChunkPos.create(x, z));
		loadedChunks.remove(chunk);
	}

	public Chunk loadChunk(int x, int z) {
		// Loading a position that is already loaded overwrites its map entry, while the list gains
		// a second entry.
		Chunk chunk = new Chunk(world, x, z);
		chunkMap.put(ChunkPos.create(x, z), chunk);
		loadedChunks.add(chunk);
		chunk.setLoaded(true);
		return chunk;
	}

	@Override
	public Chunk getChunk(int x, int z) {
		Chunk chunk = (Chunk)chunkMap.get(ChunkPos.create(x, z));
		return chunk == null ? emptyChunk : chunk;
	}

	@Override
	public boolean saveChunks(boolean saveAll, ProgressListener progress) {
		return true;
	}

	@Override
	public void flush() {
	}

	@Override
	public boolean tick() {
		long currentTimeMillis = System.currentTimeMillis();

		// Chunks ticked after the first 5 ms get the lighter update
		for (Chunk chunk : loadedChunks) {
			chunk.tick(System.currentTimeMillis() - currentTimeMillis > 5L);
		}

		// Logs only when the whole loop took more than 100 ms; the time is read again for the
		// message, so the logged figure can be slightly larger than the one that triggered it.
		if (System.currentTimeMillis() - currentTimeMillis > 100L) {
			LOGGER.info("Warning: Clientside chunk ticking took {} ms", new Object[]{Long.valueOf(System.currentTimeMillis() - currentTimeMillis)});
		}

		return false;
	}

	@Override
	public boolean canSave() {
		return false;
	}

	@Override
	public void populate(ChunkProvider provider, int x, int z) {
	}

	@Override
	public boolean saveChunk(ChunkProvider provider, Chunk chunk, int x, int z) {
		return false;
	}

	@Override
	public String makeString() {
		return "MultiplayerChunkCache: " + chunkMap.size() + ", " + loadedChunks.size();
	}

	@Override
	public List<SpawnListEntry> getPossibleCreatures(CreatureType category, BlockPos pos) {
		return null;
	}

	@Override
	public BlockPos getNearestStructurePos(World world, String name, BlockPos pos) {
		return null;
	}

	@Override
	public int getLoadedChunkCount() {
		return loadedChunks.size();
	}

	@Override
	public void recreateStructures(Chunk chunk, int x, int z) {
	}

	@Override
	public Chunk provideChunk(BlockPos pos) {
		// Shifting right by 4 turns block coordinates into chunk coordinates and rounds toward
		// negative infinity: x=-1 gives chunk -1 and x=31 gives chunk 1.
		return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}
}
