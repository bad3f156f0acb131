/*
 * Runs the path finder with a walk evaluator over a World wrapped in a ChunkCache, for a 0.6 by
 * 1.8 walker standing in the origin block. One case detours around a wall and checks that every
 * node has two free blocks of height. The other encloses the goal in a hollow box and expects a
 * non-null path that ends at the nearest reachable cell.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PathFindingTest {
    /**
     * JUnit builds a new instance for each test method, so walls placed in one test never reach
     * the other.
     */
    private final World world = new World();
    private final Block stone = new Block(Material.ROCK);

    private Entity walker() {
        // The anonymous subclass only supplies the three hooks with empty bodies.
        Entity e = new Entity(world) {
            protected void entityInit() {
            }

            protected void readEntityFromNBT(NBTTagCompound tag) {
            }

            protected void writeEntityToNBT(NBTTagCompound tag) {
            }
        };
        e.setSize(0.6F, 1.8F);
        e.setPosition(0.5D, 0.0D, 0.5D);
        return e;
    }

    private void wall(int x, int y, int z) {
        world.setBlockState(new BlockPos(x, y, z), stone.getDefaultState());
    }

    @Test
    public void routeGoesThroughAirAroundAWall() {
        // The wall at x = 2 spans z -1 to 1 and y -1 to 3, so the straight line along z = 0 is
        // blocked and the path must step around one of the wall's ends.
        for (int y = -1; y <= 3; y++) {
            for (int z = -1; z <= 1; z++) {
                wall(2, y, z);
            }
        }
        Path path = new PathFinder(new WalkNodeEvaluator()).findPath(new ChunkCache(world), walker(), new BlockPos(4, 0, 0), 32.0F);
        assertNotNull(path);
        PathPoint end = path.getEndNode();
        assertEquals(4, end.x);
        assertEquals(0, end.z);
        // Two blocks are checked per node because the walker is 1.8 tall.
        for (int i = 0; i < path.getLength(); i++) {
            PathPoint p = path.getNode(i);
            for (int dy = 0; dy < 2; dy++) {
                assertSame(Material.AIR, world.getBlockState(new BlockPos(p.x, p.y + dy, p.z)).getBlock().getMaterial());
            }
        }
    }

    @Test
    public void shutGoalGivesClosestReachablePoint() {
        // Only the shell is solid: cells x 4 to 6, y -1 to 2 and z -1 to 1 stay hollow, so the
        // goal at (5, 0, 0) is shut inside.
        for (int x = 3; x <= 7; x++) {
            for (int y = -2; y <= 3; y++) {
                for (int z = -2; z <= 2; z++) {
                    if (x == 3 || x == 7 || y == -2 || y == 3 || z == -2 || z == 2) {
                        wall(x, y, z);
                    }
                }
            }
        }
        Path path = new PathFinder(new WalkNodeEvaluator()).findPath(new ChunkCache(world), walker(), new BlockPos(5, 0, 0), 16.0F);
        assertNotNull(path);
        PathPoint end = path.getEndNode();
        // nearest free cells hug the box: one block outside its wall, three from the goal node (the finder aims at y + 0.5 rounded down)
        assertEquals(9.0F, end.distanceSquaredTo(new PathPoint(5, 1, 0)), 0.0F);
        assertSame(Material.AIR, world.getBlockState(new BlockPos(end.x, end.y, end.z)).getBlock().getMaterial());
    }
}
