/*
 * Base class for the neighbour generators that PathFinder drives. prepare binds the world and
 * sizes the entity's clearance box, getNode hands out one shared PathPoint per coordinate key, and
 * subclasses supply the start, goal and neighbours. prepare clears nodeMap, so nodes and their
 * costs and closed flags last for a single search.
 */
package unnamed;

public abstract class PathNodeEvaluator {
	protected ChunkCache level;
	protected IntHashMap<PathPoint> nodeMap = new IntHashMap<PathPoint>();
	protected int entityWidth;
	protected int entityHeight;
	protected int entityDepth;

	public void prepare(ChunkCache levelIn, Entity entityIn) {
		this.level = levelIn;
		this.nodeMap.clear();
		// Sizes round width + 1 down, so a width of 0.6 gives 1 and 1.4 gives 2; depth reuses the
		// width.
		this.entityWidth = MathHelper.floor(entityIn.width + 1.0F);
		this.entityHeight = MathHelper.floor(entityIn.height + 1.0F);
		this.entityDepth = MathHelper.floor(entityIn.width + 1.0F);
	}

	public void done() {
	}

	/**
	 * Repeated calls with the same key return the same object, so costs, parent links and closed
	 * flags set during the search stay attached to it.
	 */
	protected PathPoint getNode(int x, int y, int z) {
		int i = PathPoint.makeHash(x, y, z);
		PathPoint pathpoint = this.nodeMap.get(i);

		if (pathpoint == null) {
			pathpoint = new PathPoint(x, y, z);
			this.nodeMap.put(i, pathpoint);
		}

		return pathpoint;
	}

	public abstract PathPoint getStart(Entity movingEntity);

	public abstract PathPoint getGoalNode(Entity movingEntity, double targetX, double targetY, double targetZ);

	public abstract int findNeighbors(PathPoint[] pathOptions, Entity movingEntity, PathPoint currentPoint, PathPoint targetPoint, float maxDistance);

}
