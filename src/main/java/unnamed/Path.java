/*
 * A finished route held as an array of nodes, with a cursor that the follower advances and a
 * length that can be set below the array size. getPos turns a node into a world position centred
 * for the entity's width.
 */
package unnamed;

public class Path {
	private final PathPoint[] nodes;
	private int index;
	private int length;

	public Path(PathPoint[] nodes) {
		this.nodes = nodes;
		// isDone and getEndNode use length, not the array size, so setLength can cut the route
		// short.
		this.length = nodes.length;
	}

	public void advance() {
		++this.index;
	}

	public boolean isDone() {
		return this.index >= this.length;
	}

	public PathPoint getEndNode() {
		return this.length > 0 ? this.nodes[this.length - 1] : null;
	}

	public PathPoint getNode(int index) {
		return this.nodes[index];
	}

	public int getLength() {
		return this.length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getIndex() {
		return this.index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public Vec3d getPos(Entity entity, int index) {
		// The offset is half of the floored width + 1: a width of 0.6 gives 0.5, the block centre,
		// and 1.4 gives 1.0.
		double x = this.nodes[index].x + (int)(entity.width + 1.0F) * 0.5D;
		double y = this.nodes[index].y;
		double z = this.nodes[index].z + (int)(entity.width + 1.0F) * 0.5D;
		return new Vec3d(x, y, z);
	}

	public Vec3d getCurrentPos(Entity entityIn) {
		return this.getPos(entityIn, this.index);
	}

	/**
	 * Compares every array node by coordinates and ignores index and length.
	 */
	public boolean sameAs(Path other) {
		if (other == null) {
			return false;
		} else if (other.nodes.length != this.nodes.length) {
			return false;
		} else {
			for (int i = 0; i < this.nodes.length; ++i) {
				if (this.nodes[i].x != other.nodes[i].x || this.nodes[i].y != other.nodes[i].y || this.nodes[i].z != other.nodes[i].z) {
					return false;
				}
			}

			return true;
		}
	}

	public boolean isEndAt(Vec3d target) {
		PathPoint pathpoint = this.getEndNode();
		// Only x and z are compared, and the target is cast toward zero, so -0.5 becomes 0.
		return pathpoint == null ? false : pathpoint.x == (int)target.x && pathpoint.z == (int)target.z;
	}
}
