/*
 * A pathfinding node with fixed block coordinates and the A* bookkeeping that PathFinder and
 * BinaryHeap change: costs, parent link, closed flag and heap slot. Equality and hashing depend
 * only on the coordinates.
 */
package unnamed;

public class PathPoint {
	public final int x;
	public final int y;
	public final int z;
	private final int hash;
	/**
	 * A value of -1 means the point is not in a heap; otherwise it is the point's slot in
	 * BinaryHeap.
	 */
	int heapIndex = -1;
	float costFromStart;
	float heuristic;
	/**
	 * The heap key: PathFinder sets it to costFromStart + heuristic.
	 */
	float totalCost;
	PathPoint parent;
	public boolean closed;

	public PathPoint(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.hash = makeHash(x, y, z);
	}

	// Packs the coordinates into one int, with the sign bits of x and z kept separately
	public static int makeHash(int xIn, int yIn, int zIn) {
		// For example, (1, 64, 0) packs to 64 | 1 << 8 = 320. The shifted z bits run past bit 31
		// and the z sign bit lands inside the x field, so distinct points can share a hash, and
		// equals also compares the coordinates.
		return yIn & 255 | (xIn & 32767) << 8 | (zIn & 32767) << 24 | (xIn < 0 ? Integer.MIN_VALUE : 0) | (zIn < 0 ? '\u8000' : 0);
	}

	public float distanceTo(PathPoint other) {
		float f = (float)other.x - (float)this.x;
		float f1 = (float)other.y - (float)this.y;
		float f2 = (float)other.z - (float)this.z;
		return MathHelper.sqrt(f * f + f1 * f1 + f2 * f2);
	}

	/**
	 * Without the square root this is the measure PathFinder uses for step costs and heuristics.
	 */
	public float distanceSquaredTo(PathPoint other) {
		float f = (float)other.x - (float)this.x;
		float f1 = (float)other.y - (float)this.y;
		float f2 = (float)other.z - (float)this.z;
		return f * f + f1 * f1 + f2 * f2;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof PathPoint)) {
			return false;
		} else {
			PathPoint pathpoint = (PathPoint)other;
			return this.hash == pathpoint.hash && this.x == pathpoint.x && this.y == pathpoint.y && this.z == pathpoint.z;
		}
	}

	@Override
	public int hashCode() {
		return this.hash;
	}

	public boolean isInHeap() {
		return this.heapIndex >= 0;
	}

	@Override
	public String toString() {
		return this.x + ", " + this.y + ", " + this.z;
	}
}
