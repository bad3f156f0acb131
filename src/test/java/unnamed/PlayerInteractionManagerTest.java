/*
 * Exercises the client-side PlayerInteractionManager against a World, Player and Game, and records
 * the packets it hands to a NetworkHandler. Each test starts with one stone block of hardness 2/15
 * at (2, 64, 2). Sent packets are read by index, so the order in which the manager sends them is
 * part of what is checked. The cases cover survival digging and attacking, entity interaction,
 * creative breaking, a right-click on a block and a spectator's item use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerInteractionManagerTest {

    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private final BlockPos pos = new BlockPos(2, 64, 2);
    private World world;
    private Player player;
    private Game game;
    private NetworkHandler connection;
    private PlayerInteractionManager manager;

    @Before
    public void setUp() {
        Client.configFile = new File(folder.getRoot(), "client-config.json");
        world = new World();
        Block stone = new Block(Material.ROCK);
        // With this hardness, the stone breaks on the fourth survival onPlayerDamageBlock call.
        stone.blockHardness = 2.0F / 15.0F;
        world.setBlockState(pos, stone.getDefaultState());
        player = new Player(world);
        game = new Game(world, player);
        connection = new NetworkHandler();
        manager = new PlayerInteractionManager(game, connection);
    }

    private PlayerDiggingAction action(int index) {
        // Reads the digging action of the packet at the given send index.
        return ((PlayerDiggingPacket) connection.sentPackets.get(index)).action;
    }

    @Test
    public void survivalDiggingBreaksTheBlockAfterEnoughHitsAndAttacksAreSent() {
        assertTrue(manager.startDestroyBlock(pos, EnumFacing.UP));
        int hits = 0;
        // The cap of 20 keeps the loop finite if the block never breaks, so the test fails on the
        // count instead of hanging.
        while (world.getBlockState(pos).getBlock() != Blocks.AIR && hits < 20) {
            manager.onPlayerDamageBlock(pos, EnumFacing.UP);
            ++hits;
        }
        // A quarter of the block per hit.
        assertEquals(4, hits);
        // The whole dig sends only a start and a stop packet, at indexes 0 and 1, since the attack
        // packet lands at index 2.
        assertEquals(PlayerDiggingAction.START_DESTROY_BLOCK, action(0));
        assertEquals(PlayerDiggingAction.STOP_DESTROY_BLOCK, action(1));
        // The break leaves a single effect in the particle manager.
        assertEquals(1, game.getParticleManager().effects.size());
        assertFalse(manager.isBlockHitting());

        Zombie target = new Zombie(world);
        float health = target.getHealth();
        manager.attackEntity(player, target);
        UseEntityPacket attack = (UseEntityPacket) connection.sentPackets.get(2);
        assertEquals(UseEntityAction.ATTACK, attack.action);
        assertEquals(target.getEntityId(), attack.entityId);
        // The attack also damages the target locally, not only by packet.
        assertTrue(target.getHealth() < health);
    }

    @Test
    public void interactingWithAnEntityUsesItAndSendsInteract() {
        WolfEntity wolf = new WolfEntity(world);
        player.inventory.mainInventory[0] = new ItemStack(Items.BONE, 64);
        // Using a bone on the wolf returns true and takes one from the stack of 64.
        assertTrue(manager.interactWithEntity(player, wolf));
        assertEquals(UseEntityAction.INTERACT, ((UseEntityPacket) connection.sentPackets.get(0)).action);
        assertEquals(63, player.inventory.mainInventory[0].stackSize);
    }

    @Test
    public void creativeBreaksAtOnceExceptProtectedBlocksOrWithASword() {
        manager.setGameType(GameType.CREATIVE);
        // A protected position blocks the creative break even though creative needs no repeated
        // hits.
        world.protectedBlocks.add(pos);
        manager.onPlayerDamageBlock(pos, EnumFacing.UP);
        assertFalse(world.getBlockState(pos).getBlock() == Blocks.AIR);

        world.protectedBlocks.clear();
        player.inventory.mainInventory[0] = new ItemStack(new ItemSword());
        // With a sword in main slot 0, harvestBlock returns false; once the slot is emptied, it
        // breaks the block.
        assertFalse(manager.harvestBlock(pos, EnumFacing.UP));
        player.inventory.mainInventory[0] = null;
        assertTrue(manager.harvestBlock(pos, EnumFacing.UP));
        assertSame(Blocks.AIR, world.getBlockState(pos).getBlock());
    }

    @Test
    public void clickOnTheTopOfABlockSendsTheTopFace() {
        // A hit y of 65.0 lies on top of the block at y 64, so hitY is sent as 65 - 64 = 1.0. The
        // call returns false, yet a placement packet is still sent.
        assertFalse(manager.processRightClickBlock(player, world, null, pos, EnumFacing.UP, new Vec3d(2.5D, 65.0D, 2.5D)));
        PlayerBlockPlacementPacket placement = (PlayerBlockPlacementPacket) connection.sentPackets.get(connection.sentPackets.size() - 1);
        assertEquals(EnumFacing.UP, placement.facing);
        assertEquals(1.0F, placement.hitY, 0.0F);
    }

    @Test
    public void spectatorUsesNoItem() {
        manager.setGameType(GameType.SPECTATOR);
        assertFalse(manager.useItem(player, world, new ItemStack(new Item())));
        // A spectator's item use sends no packet at all.
        assertTrue(connection.sentPackets.isEmpty());
    }
}
