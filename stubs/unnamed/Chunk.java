/* Stand-in for the game's Chunk (the host); only the members this project calls. */
package unnamed;

public class Chunk {
    protected final World world;
    public final int x;
    public final int z;
    private boolean loaded;
    private boolean unloaded;
    public int tickCount;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isUnloaded() {
        return unloaded;
    }

    public void onUnload() {
        this.loaded = false;
        this.unloaded = true;
    }

    /* Counts the ticks; the stand-in holds no blocks to update. */
    public void tick(boolean skipRecheckGaps) {
        ++tickCount;
    }
}
