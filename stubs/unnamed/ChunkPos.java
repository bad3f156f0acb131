/* Stand-in for the game's ChunkPos (the host); only the members this project calls. */
package unnamed;

public class ChunkPos {
    /* Packs the two chunk coordinates into one key: x in the low 32 bits, z in the high. */
    public static long create(int x, int z) {
        return (long)x & 4294967295L | ((long)z & 4294967295L) << 32;
    }
}
