/*
 * Doubles the parent layer's resolution, turning each parent cell into a 2x2 block. The top-left
 * cell keeps the parent value, the right and lower cells pick at random between two neighbours,
 * and the diagonal uses selectModeOrRandom over all four. createZoom stacks several of these
 * layers with consecutive seeds.
 */
package unnamed;

public class ZoomLayer extends Layer {
	public ZoomLayer(long seed, Layer layer) {
		super(seed);
		this.parent = layer;
	}

	@Override
	public int[] getMap(int x, int y, int w, int h) {
		int i = x >> 1;
		int j = y >> 1;
		// The padding of two works as in the fourfold zoom: it leaves room for the unaligned
		// remainder and for the i3/j3 neighbour reads.
		int k = (w >> 1) + 2;
		int l = (h >> 1) + 2;
		int[] parentMap = this.parent.getMap(i, j, k, l);
		int i1 = k - 1 << 1;
		int j1 = l - 1 << 1;
		int[] zoomedMap = IntCache.allocate(i1 * j1);

		for (int k1 = 0; k1 < l - 1; ++k1) {
			int i2 = (k1 << 1) * i1;
			int j2 = 0;
			int k2 = parentMap[j2 + 0 + (k1 + 0) * k];

			for (int l2 = parentMap[j2 + 0 + (k1 + 1) * k]; j2 < k - 1; ++j2) {
				// Seeding from the doubled world position ties each random choice to its place,
				// not to the requested window.
				this.initChunkSeed((long)(j2 + i << 1), (long)(k1 + j << 1));
				int i3 = parentMap[j2 + 1 + (k1 + 0) * k];
				int j3 = parentMap[j2 + 1 + (k1 + 1) * k];
				zoomedMap[i2] = k2;
				// The i1 offset writes into the row below, and the post-increment then moves i2 to
				// the next output column.
				zoomedMap[i2++ + i1] = this.selectRandom(new int[] {k2, l2});
				zoomedMap[i2] = this.selectRandom(new int[] {k2, i3});
				zoomedMap[i2++ + i1] = this.selectModeOrRandom(k2, i3, l2, j3);
				k2 = i3;
				l2 = j3;
			}
		}

		int[] result = IntCache.allocate(w * h);

		for (int l1 = 0; l1 < h; ++l1) {
			System.arraycopy(zoomedMap, (l1 + (y & 1)) * (k - 1 << 1) + (x & 1), result, l1 * w, w);
		}

		return result;
	}

	public static Layer createZoom(long seed, Layer layer, int minZoom) {
		Layer layer1 = layer;

		// Each level uses seed + i so that no two levels draw the same randomness; a minZoom of 0
		// returns the layer unchanged.
		for (int i = 0; i < minZoom; ++i) {
			layer1 = new ZoomLayer(seed + (long)i, layer1);
		}

		return layer1;
	}
}
