/*
 * Drives the PathWalker module through the Client singleton and inspects the text packets the Game
 * records. The first test has the walker path around a cobblestone wall to the looked-at block and
 * checks that every hop between sent positions passes only through air. It then boxes the target
 * in. The second test has the walker follow a path to an item and checks that it attacks the item
 * but not a nearby player. Module and client are fetched statically, so the second test toggles
 * the walker off and turns diagonal moves back on before it ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class PathWalkerTest {
    private World world;
    private Player player;
    private Game game;
    private Client client;

    @Before
    public void startClient() throws Exception {
        // A temp file name is reserved and the file deleted, so the client starts with no saved
        // config and writes a fresh one there; deleteOnExit removes whatever gets written.
        File config = File.createTempFile("client-config", ".json");
        config.delete();
        config.deleteOnExit();
        Client.configFile = config;
        world = new World();
        player = new Player(world);
        player.setPosition(0.5D, 1.0D, 0.5D);
        game = new Game(world, player);
        // The Client is fetched last, after the config path and the Game it works with exist.
        client = Client.getInstance();
    }

    @Test(timeout = 5000)
    public void tickWalksThePlayerAroundAWallToTheLookedAtBlockAndSettingsAreSaved() {
        // The wall at x = 4 covers z -3 to 3 and y -3 to 5, so the route to x = 10 must bend round
        // one of its ends.
        for (int y = -3; y <= 5; y++) {
            for (int z = -3; z <= 3; z++) {
                world.setBlockState(new BlockPos(4, y, z), Blocks.COBBLESTONE.getDefaultState());
            }
        }
        world.setBlockState(new BlockPos(10, 0, 0), Blocks.COBBLESTONE.getDefaultState());
        // On tick, the walker takes its destination from lookedAtBlock.
        game.lookedAtBlock = new BlockPos2(10, 0, 0);

        PathWalker walker = (PathWalker) Module.getPathWalker();
        walker.setAutoWalk(true);
        walker.toggle();
        // This single onTick runs the whole walk; the assertions below read packets and the final
        // position without further ticks.
        client.onTick();

        // The first hop is checked from where the player was placed.
        double[] last = {0.5D, 1.0D, 0.5D};
        int positions = 0;
        for (String packet : game.sentPackets) {
            if (packet.startsWith("position ")) {
                String[] p = packet.split(" ");
                // A position packet reads "position x y z", so fields 1 to 3 are the coordinates.
                double[] next = {Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3])};
                // no straight stretch between two sent positions goes through a block
                for (int i = 0; i <= 20; i++) {
                    // Sampling i/20 for i from 0 to 20 checks 21 points, both endpoints included.
                    assertTrue(packet, world.isAirBlock(new BlockPos(last[0] + (next[0] - last[0]) * i / 20, last[1] + (next[1] - last[1]) * i / 20, last[2] + (next[2] - last[2]) * i / 20)));
                }
                last = next;
                positions++;
            }
        }
        assertTrue(positions > 2);
        assertEquals(10.5D, player.lastPosX, 1.0D);
        assertEquals(0.5D, player.lastPosZ, 1.0D);

        // a looked-at block shut in a box: the tick ends at once, next to the box
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 3; y++) {
                for (int z = 9; z <= 11; z++) {
                    // Stone fills the box except (0, 1, 10) and (0, 2, 10), so the stone target at
                    // (0, 0, 10) can only be approached from above, inside the shell.
                    if (x != 0 || z != 10 || y == 0 || y == 3) {
                        world.setBlockState(new BlockPos(x, y, z), Blocks.COBBLESTONE.getDefaultState());
                    }
                }
            }
        }
        game.lookedAtBlock = new BlockPos2(0, 0, 10);
        client.onTick();
        // Zero tolerance: within this one tick the player ends at the exact centre of column x 0,
        // z 8, the cell facing the box's z = 9 side.
        assertEquals(0.5D, player.lastPosX, 0.0D);
        assertEquals(8.5D, player.lastPosZ, 0.0D);

        walker.setPathStep(3);
        // A separately built PathWalker reads back the value set on the module's walker, so the
        // step is not kept per instance.
        assertEquals(3, new PathWalker().getPathStep(), 0);
    }

    @Test(timeout = 5000)
    public void followingAPathCollectsTheItemsNearItsEndAndLeavesPlayersAlone() {
        ItemEntity item = new ItemEntity(world, 20.5D, 1.0D, 0.5D, new ItemStack(Items.BONE));
        Player other = new Player(world);
        other.setPosition(20.5D, 1.0D, 1.5D);
        // Both entities are given the same age, so only their kind separates them.
        item.ticksExisted = other.ticksExisted = 40;
        world.spawnEntity(item);
        world.spawnEntity(other);

        PathWalker walker = (PathWalker) Module.getPathWalker();
        walker.setUseDiagonal(false);
        walker.setCollectItems(true);
        walker.toggle();
        walker.pathToTarget(item);
        // Packets from toggling and path planning are cleared, so the checks see only what
        // followPath sent.
        game.sentPackets.clear();
        walker.followPath();
        assertTrue(game.sentPackets.toString(), game.sentPackets.contains("attack " + item.getEntityId()));
        assertFalse(game.sentPackets.contains("attack " + other.getEntityId()));
        walker.toggle();
        walker.setUseDiagonal(true);
    }
}
