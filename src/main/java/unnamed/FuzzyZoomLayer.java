/*
 * Enlarges the parent layer's map four times, so each parent cell becomes a 4x4 block whose values
 * come from a jittered nearest-corner choice. The layer asks the parent for a region a quarter the
 * size, padded by two cells. It fills an intermediate grid one 4x4 cell at a time and then copies
 * the requested w by h window out of that grid. The random state is reseeded from world
 * coordinates for every corner, so a given position gets the same jitter whatever window is
 * requested.
 */
package unnamed;

public class FuzzyZoomLayer extends Layer {
	public FuzzyZoomLayer(long seed, Layer layer) {
		super(seed);
		this.parent = layer;
	}

	@Override
	public int[] getMap(int x, int y, int w, int h) {
		// The origin moves back two blocks before the divide by four, and the final copy takes its
		// offset from the low two bits of this shifted position.
		x -= 2;
		y -= 2;
		int i = x >> 2;
		int j = y >> 2;
		// The two extra columns cover a window that does not line up with the 4-block grid and the
		// right-hand neighbour read at i2 + 1. For example, w = 16 gives k = 6 and i1 = 20 grid
		// columns, which is room for 16 plus an offset of up to 3.
		int k = (w >> 2) + 2;
		int l = (h >> 2) + 2;
		int[] parentMap = this.parent.getMap(i, j, k, l);
		int i1 = k - 1 << 2;
		int j1 = l - 1 << 2;
		int[] zoomedMap = IntCache.allocate(i1 * j1);

		for (int k1 = 0; k1 < l - 1; ++k1) {
			int i2 = 0;
			// j2 and k2 hold the top and bottom parent values of the left column, and they slide
			// right at the end of each step.
			int j2 = parentMap[i2 + 0 + (k1 + 0) * k];

			for (int k2 = parentMap[i2 + 0 + (k1 + 1) * k]; i2 < k - 1; ++i2) {
				// Each corner of the 4x4 cell gets a randomly jittered seed point
				double spread = 3.6D;
				this.initChunkSeed((long)(i2 + i << 2), (long)(k1 + j << 2));
				// nextInt(1024) / 1024 falls in [0, 1), so subtracting 0.5 and scaling by 3.6
				// gives jitter in [-1.8, 1.8); the +4.0 terms move the right and bottom corners
				// one cell further on.
				double x00 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread;
				double z00 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread;
				this.initChunkSeed((long)(i2 + i + 1 << 2), (long)(k1 + j << 2));
				double x10 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread + 4.0D;
				double z10 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread;
				this.initChunkSeed((long)(i2 + i << 2), (long)(k1 + j + 1 << 2));
				double x01 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread;
				double z01 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread + 4.0D;
				this.initChunkSeed((long)(i2 + i + 1 << 2), (long)(k1 + j + 1 << 2));
				double x11 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread + 4.0D;
				double z11 = ((double)this.nextInt(1024) / 1024.0D - 0.5D) * spread + 4.0D;
				int l2 = parentMap[i2 + 1 + (k1 + 0) * k] & 255;
				int i3 = parentMap[i2 + 1 + (k1 + 1) * k] & 255;

				for (int j3 = 0; j3 < 4; ++j3) {
					int k3 = ((k1 << 2) + j3) * i1 + (i2 << 2);

					for (int l3 = 0; l3 < 4; ++l3) {
						double dist00 = ((double)j3 - z00) * ((double)j3 - z00) + ((double)l3 - x00) * ((double)l3 - x00);
						double dist10 = ((double)j3 - z10) * ((double)j3 - z10) + ((double)l3 - x10) * ((double)l3 - x10);
						double dist01 = ((double)j3 - z01) * ((double)j3 - z01) + ((double)l3 - x01) * ((double)l3 - x01);
						double dist11 = ((double)j3 - z11) * ((double)j3 - z11) + ((double)l3 - x11) * ((double)l3 - x11);

						// Take the value of the nearest seed point
						if (dist00 < dist10 && dist00 < dist01 && dist00 < dist11) {
							zoomedMap[k3++] = j2;
						} else if (dist10 < dist00 && dist10 < dist01 && dist10 < dist11) {
							zoomedMap[k3++] = l2;
						} else if (dist01 < dist00 && dist01 < dist10 && dist01 < dist11) {
							zoomedMap[k3++] = k2;
						} else {
							zoomedMap[k3++] = i3;
						}
					}
				}

				j2 = l2;
				k2 = i3;
			}
		}

		int[] result = IntCache.allocate(w * h);

		for (int l1 = 0; l1 < h; ++l1) {
			// Each output row skips (y & 3) padded rows and (x & 3) columns into the grid, whose
			// row stride is i1.
			System.arraycopy(zoomedMap, (l1 + (y & 3)) * (k - 1 << 2) + (x & 3), result, l1 * w, w);
		}

		return result;
	}
}
