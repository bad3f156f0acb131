/* Stand-in for the game's world generation layer (the host); only the members this project calls. */
package unnamed;

import java.util.Random;

public abstract class Layer {
    protected Layer parent;
    protected final long seed;
    private final Random random = new Random();

    public Layer(long seed) {
        this.seed = seed;
    }

    public abstract int[] getMap(int x, int y, int w, int h);

    /**
     * This stub seeds java.util.Random from the layer seed and coordinates, so its picks will not
     * match the game's layers, which step their own mixing generator.
     */
    public void initChunkSeed(long x, long y) {
        this.random.setSeed(this.seed * 31L * 31L + x * 31L + y);
    }

    protected int nextInt(int bound) {
        return this.random.nextInt(bound);
    }

    protected int selectRandom(int... values) {
        return values[this.nextInt(values.length)];
    }

    protected int selectModeOrRandom(int a, int b, int c, int d) {
        if (b == c && c == d) return b;
        if (a == b && a == c) return a;
        if (a == b && a == d) return a;
        if (a == c && a == d) return a;
        if (a == b && c != d) return a;
        if (a == c && b != d) return a;
        if (a == d && b != c) return a;
        if (b == c && a != d) return b;
        if (b == d && a != c) return b;
        if (c == d && a != b) return c;
        return this.selectRandom(a, b, c, d);
    }
}
