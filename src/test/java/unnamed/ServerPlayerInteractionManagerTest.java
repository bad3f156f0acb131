/*
 * Tests the server-side interaction manager's digging and item use for a ServerPlayerEntity. The
 * player is in a fresh World that holds one stone block of hardness 0.4 at (1, 64, 1). The game
 * type is set with initializeGameType at the start of each test. Break progress is read from the
 * world as arrays whose element 4 is the stage, in the order the world recorded them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ServerPlayerInteractionManagerTest {

    private final BlockPos pos = new BlockPos(1, 64, 1);
    private World world;
    private ServerPlayerEntity player;
    private ServerPlayerInteractionManager manager;

    @Before
    public void setUp() {
        // The GameServer is built only for its effect, and the instance is not kept.
        new GameServer(false);
        world = new World();
        Block stone = new Block(Material.ROCK);
        stone.blockHardness = 0.4F;
        world.setBlockState(pos, stone.getDefaultState());
        player = new ServerPlayerEntity(world);
        manager = new ServerPlayerInteractionManager(world);
        // The player is assigned after construction, and every action below acts for it.
        manager.player = player;
    }

    private String stages() {
        StringBuilder sb = new StringBuilder();
        for (int[] progress : world.breakProgress) {
            // Element 4 of each record is the stage; the stages are joined with spaces in recorded
            // order.
            sb.append(progress[4]).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void digIsTimedAndFinishedByTheDelayedBreak() {
        manager.initializeGameType(GameType.SURVIVAL);
        manager.startDestroyBlock(pos, EnumFacing.UP);
        for (int i = 0; i < 5; ++i) {
            manager.updateBlockBreaking();
        }
        // Half broken on release: below 0.7, so the block keeps breaking on its own.
        manager.stopDestroyBlock(pos);
        assertFalse(world.getBlockState(pos).getBlock() == Blocks.AIR);
        for (int i = 0; i < 6; ++i) {
            manager.updateBlockBreaking();
        }
        assertSame(Blocks.AIR, world.getBlockState(pos).getBlock());
        // Eleven stage records, 0 to 10, match the 11 updateBlockBreaking calls made in all.
        assertEquals("0 1 2 3 4 5 6 7 8 9 10", stages());
    }

    @Test
    public void creativeBreaksAtOnceAndResendsTheBlock() {
        manager.initializeGameType(GameType.CREATIVE);
        manager.startDestroyBlock(pos, EnumFacing.UP);
        assertSame(Blocks.AIR, world.getBlockState(pos).getBlock());
        // The first packet sent back to the player is a block change.
        assertTrue(player.connection.sentPackets.get(0) instanceof SPacketBlockChange);
        // A block that goes at once records no break progress.
        assertTrue(world.breakProgress.isEmpty());
    }

    @Test
    public void adventurePlayerWithEmptyHandCannotDig() {
        manager.initializeGameType(GameType.ADVENTURE);
        manager.startDestroyBlock(pos, EnumFacing.UP);
        // With an empty hand, tryBreakBlock fails, the block stays and no progress is recorded.
        assertFalse(manager.tryBreakBlock(pos));
        assertFalse(world.getBlockState(pos).getBlock() == Blocks.AIR);
        assertTrue(world.breakProgress.isEmpty());
    }

    @Test
    public void usingALeatherChestplateWearsItInTheChestSlot() {
        manager.initializeGameType(GameType.SURVIVAL);
        ItemStack chestplate = new ItemStack(Items.leather_chestplate);
        player.inventory.setInventorySlotContents(0, chestplate);
        assertTrue(manager.tryUseItem(player, world, chestplate));
        // The chestplate, used from slot 0, ends up in armour slot 2 and leaves the held slot
        // empty.
        assertSame(Items.leather_chestplate, player.getArmorInSlot(2).getItem());
        assertNull(player.inventory.getCurrentItem());
    }
}
