/*
 * Runs an A* search over the nodes a PathNodeEvaluator supplies. findPathToPos prepares the
 * evaluator, gets the start and goal nodes, searches, then calls done. Every cost is a squared
 * distance. If the goal is never reached, the path runs to the node that got closest, or is null
 * if none got closer than the start.
 */
package unnamed;

import java.util.ArrayList;

public class PathFinder {
	private BinaryHeap openHeap = new BinaryHeap();
	/**
	 * The buffer is reused on every expansion and must hold as many neighbours as the evaluator
	 * writes.
	 */
	private PathPoint[] neighbors = new PathPoint[32];
	private PathNodeEvaluator nodeEvaluator;

	public PathFinder(PathNodeEvaluator evaluator) {
		this.nodeEvaluator = evaluator;
	}

	// PathWalker's search between two points, run by the A* below over a WalkNodeEvaluator that
	// starts at the first point and, when diagonals are allowed, also steps diagonally.
	private Location to;
	private boolean allowDiagonal;
	private double maxDistance;
	private ArrayList<Location> path = new ArrayList<>();

	public PathFinder(final Location from, Location to) {
		this.to = to;
		this.nodeEvaluator = new WalkNodeEvaluator() {
			@Override
			public PathPoint getStart(Entity entityIn) {
				return this.getGoalNode(entityIn, from.x, from.y, from.z);
			}

			@Override
			public int findNeighbors(PathPoint[] pathOptions, Entity movingEntity, PathPoint currentPoint, PathPoint targetPoint, float maxDistance) {
				int i = super.findNeighbors(pathOptions, movingEntity, currentPoint, targetPoint, maxDistance);
				for (int dx = -1; allowDiagonal && dx <= 1; dx += 2) {
					for (int dz = -1; dz <= 1; dz += 2) {
						// a diagonal step needs the two blocks beside it free as well
						PathPoint pathpoint = this.getNode(currentPoint.x + dx, currentPoint.y, currentPoint.z + dz);
						if (!pathpoint.closed && pathpoint.distanceTo(targetPoint) < maxDistance && isPassable(new Location(pathpoint.x, pathpoint.y, pathpoint.z), false, true)
								&& isPassable(new Location(pathpoint.x, pathpoint.y, currentPoint.z), false, true) && isPassable(new Location(currentPoint.x, pathpoint.y, pathpoint.z), false, true)) {
							pathOptions[i++] = pathpoint;
						}
					}
				}
				return i;
			}
		};
	}

	public void setAllowDiagonal(boolean allowDiagonal) {
		this.allowDiagonal = allowDiagonal;
	}

	/** How far from the goal the path may end and still count. */
	public void setMaxDistance(double maxDistance) {
		this.maxDistance = maxDistance;
	}

	/**
	 * Searches for the player within range blocks of the goal; the path is empty when its end is
	 * farther than the max distance from the goal. The A* runs to its end, so tries is not used.
	 */
	public void search(int range, int tries) {
		Path found = this.findPathToPos(new ChunkCache(Game.world), Game.player, to.x, to.y, to.z, range);
		path.clear();
		for (int i = 0; found != null && found.getEndNode().distanceTo(this.nodeEvaluator.getGoalNode(Game.player, to.x, to.y, to.z)) <= maxDistance && i < found.getLength(); i++) {
			path.add(new Location(found.getNode(i).x, found.getNode(i).y, found.getNode(i).z));
		}
	}

	/** The nodes' block corners, from the start to the end. */
	public ArrayList<Location> getPath() {
		return path;
	}

	/** True when the block at loc is not solid (nor liquid unless liquids), with head also the block above it. */
	public static boolean isPassable(Location loc, boolean liquids, boolean head) {
		for (int dy = 0; dy <= (head ? 1 : 0); dy++) {
			Material material = Game.world.getBlockState(new BlockPos(loc.x, loc.y + dy, loc.z)).getBlock().getMaterial();
			if (material.isSolid() || !liquids && material.isLiquid()) {
				return false;
			}
		}
		return true;
	}

	public Path findPath(ChunkCache worldIn, Entity entityLiving, Entity targetEntity, float maxDistance) {
		return this.findPathToPos(worldIn, entityLiving, targetEntity.posX, targetEntity.getBoundingBox().minY, targetEntity.posZ, maxDistance);
	}

	public Path findPath(ChunkCache worldIn, Entity entityLiving, BlockPos blockpos, float maxDistance) {
		// Adding 0.5 aims at the centre of the block.
		return this.findPathToPos(worldIn, entityLiving, (float)blockpos.getX() + 0.5F, (float)blockpos.getY() + 0.5F, (float)blockpos.getZ() + 0.5F, maxDistance);
	}

	private Path findPathToPos(ChunkCache worldIn, Entity entityLiving, double x, double y, double z, float distance) {
		this.openHeap.clear();
		this.nodeEvaluator.prepare(worldIn, entityLiving);
		PathPoint pathpoint = this.nodeEvaluator.getStart(entityLiving);
		PathPoint pathpoint1 = this.nodeEvaluator.getGoalNode(entityLiving, x, y, z);
		Path pathentity = this.doFindPath(entityLiving, pathpoint, pathpoint1, distance);
		this.nodeEvaluator.done();
		return pathentity;
	}

	private Path doFindPath(Entity entityLiving, PathPoint pathFrom, PathPoint pathTarget, float distance) {
		pathFrom.costFromStart = 0.0F;
		pathFrom.heuristic = pathFrom.distanceSquaredTo(pathTarget);
		pathFrom.totalCost = pathFrom.heuristic;
		// Inserting the start needs a negative heapIndex, which holds because prepare cleared
		// nodeMap and getNode gave a fresh point.
		this.openHeap.clear();
		this.openHeap.insert(pathFrom);
		// Tracks the node with the smallest squared distance to the goal seen so far, which is the
		// fallback end of the path.
		PathPoint pathpoint = pathFrom;

		while (!this.openHeap.isEmpty()) {
			PathPoint pathpoint1 = this.openHeap.poll();

			if (pathpoint1.equals(pathTarget)) {
				return this.reconstructPath(pathFrom, pathTarget);
			}

			if (pathpoint1.distanceSquaredTo(pathTarget) < pathpoint.distanceSquaredTo(pathTarget)) {
				pathpoint = pathpoint1;
			}

			pathpoint1.closed = true;
			int i = nodeEvaluator.findNeighbors(neighbors, entityLiving, pathpoint1, pathTarget, distance);

			for (int j = 0; j < i; ++j) {
				PathPoint pathpoint2 = this.neighbors[j];
				// Step cost is the squared distance, so a move of one block along one axis adds 1.
				float f = pathpoint1.costFromStart + pathpoint1.distanceSquaredTo(pathpoint2);

				// A node is accepted if the total stays below twice the limit and the node is
				// either new to the heap or reached more cheaply than before; the evaluator
				// already filters out closed nodes.
				if (f < distance * 2.0F && (!pathpoint2.isInHeap() || f < pathpoint2.costFromStart)) {
					pathpoint2.parent = pathpoint1;
					pathpoint2.costFromStart = f;
					pathpoint2.heuristic = pathpoint2.distanceSquaredTo(pathTarget);

					if (pathpoint2.isInHeap()) {
						this.openHeap.changeCost(pathpoint2, pathpoint2.costFromStart + pathpoint2.heuristic);
					} else {
						pathpoint2.totalCost = pathpoint2.costFromStart + pathpoint2.heuristic;
						this.openHeap.insert(pathpoint2);
					}
				}
			}
		}

		// No node got closer than the start, so the result is null.
		if (pathpoint == pathFrom) {
			return null;
		} else {
			return this.reconstructPath(pathFrom, pathpoint);
		}
	}

	/**
	 * First counts the nodes along the parent chain, then fills the array from the back so that
	 * slot 0 is where the chain begins. For example, the chain C to B to A gives length 3 and the
	 * array [A, B, C].
	 */
	private Path reconstructPath(PathPoint parent, PathPoint node) {
		int i = 1;

		// The walk stops at the first node with no parent.
		for (PathPoint pathpoint = node; pathpoint.parent != null; pathpoint = pathpoint.parent) {
			++i;
		}

		PathPoint[] apathpoint = new PathPoint[i];
		PathPoint pathpoint1 = node;
		--i;

		for (apathpoint[i] = node; pathpoint1.parent != null; apathpoint[i] = pathpoint1) {
			pathpoint1 = pathpoint1.parent;
			--i;
		}

		return new Path(apathpoint);
	}
}
