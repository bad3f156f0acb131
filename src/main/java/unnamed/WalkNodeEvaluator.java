/*
 * Neighbour generation that treats a position as usable when every block in the entity's box is
 * air. Every EnumFacing direction is tried with its Y offset, so vertical steps through air count
 * as moves. Start and goal are both turned into the block at the min corner of the entity's box.
 */
package unnamed;

public class WalkNodeEvaluator extends PathNodeEvaluator {
	@Override
	public void prepare(ChunkCache levelIn, Entity entityIn) {
		super.prepare(levelIn, entityIn);
	}

	@Override
	public void done() {
		super.done();
	}

	@Override
	public PathPoint getStart(Entity entityIn) {
		// Flooring minY + 0.5 rounds to the nearest block, so 63.6 gives 64.
		return this.getNode(MathHelper.floor(entityIn.getBoundingBox().minX), MathHelper.floor(entityIn.getBoundingBox().minY + 0.5D), MathHelper.floor(entityIn.getBoundingBox().minZ));
	}

	@Override
	public PathPoint getGoalNode(Entity entityIn, double x, double y, double z) {
		// Subtracting half the width lines the goal up with the min-corner convention used for the
		// start.
		return this.getNode(MathHelper.floor(x - (double)(entityIn.width / 2.0F)), MathHelper.floor(y + 0.5D), MathHelper.floor(z - (double)(entityIn.width / 2.0F)));
	}

	@Override
	public int findNeighbors(PathPoint[] pathOptions, Entity movingEntity, PathPoint currentPoint, PathPoint targetPoint, float maxDistance) {
		int i = 0;

		for (EnumFacing enumfacing : EnumFacing.values()) {
			PathPoint pathpoint = this.getNodeIfWalkable(movingEntity, currentPoint.x + enumfacing.getXOffset(), currentPoint.y + enumfacing.getYOffset(), currentPoint.z + enumfacing.getZOffset());

			// Closed nodes are left out, and the limit is checked against the straight-line
			// distance to the target, not the squared one.
			if (pathpoint != null && !pathpoint.closed && pathpoint.distanceTo(targetPoint) < maxDistance) {
				// pathOptions must have room for one entry per facing.
				pathOptions[i++] = pathpoint;
			}
		}

		return i;
	}

	private PathPoint getNodeIfWalkable(Entity movingEntity, int fromX, int fromY, int fromZ) {
		int i = this.checkFreeSpace(movingEntity, fromX, fromY, fromZ);
		return i == -1 ? this.getNode(fromX, fromY, fromZ) : null;
	}

	// Returns -1 when every block in the entity's box is air, 0 otherwise
	private int checkFreeSpace(Entity entity, int xStart, int yStart, int zStart) {
		// Scans an entityWidth by entityHeight by entityDepth block box from the given corner; a
		// width of 0.6 and a height of 1.8 give 1 x 2 x 1 blocks.
		MutableBlockPos blockPos = new MutableBlockPos();

		for (int i = xStart; i < xStart + this.entityWidth; ++i) {
			for (int j = yStart; j < yStart + this.entityHeight; ++j) {
				for (int k = zStart; k < zStart + this.entityDepth; ++k) {
					IBlockState state = this.level.getBlockState(blockPos.setPos(i, j, k));

					if (state.getBlock().getMaterial() != Material.AIR) {
						return 0;
					}
				}
			}
		}

		return -1;
	}
}
