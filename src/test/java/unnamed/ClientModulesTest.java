/*
 * Drives the client's modules through one world, player and game built once in start, so inventory
 * slots, player state and module toggles carry over from test to test. Each test turns a module on
 * by key, by its own toggle or through the click GUI, and then runs one client tick or packet
 * handler. It then checks the effect on the player, the world, the sent packets or the config
 * file. Several tests switch the module back off right after the tick.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientModulesTest {
    /**
     * Shared by every test and set only in start; JUnit gives no fixed order, so a test cannot
     * count on another having run.
     */
    private static Client client;
    private static Game game;
    private static Player player;

    @BeforeClass
    public static void start() throws Exception {
        // Only a unique path is wanted: the empty file is removed so the client finds no stored
        // config, and deleteOnExit removes whatever the client writes later.
        File config = File.createTempFile("client-config", ".json");
        config.delete();
        config.deleteOnExit();
        // Assigned before the client instance is fetched, so that instance reads and writes the
        // temporary file.
        Client.configFile = config;
        World world = new World();
        player = new Player(world);
        // The tests later read this game's sent packets, current screen and font renderer.
        game = new Game(world, player);
        client = Client.getInstance();
    }

    @Test
    public void keyTogglesModuleAndTickDoesItsWork() {
        Module scaffold = Module.getBlockScaffold();
        scaffold.setKeyBind(48);
        // Ground and collision flags are set before the tick that is expected to send the ground
        // packets.
        player.collided = true;
        player.onGround = true;
        // Cleared so that only packets sent during this tick are counted.
        game.sentPackets.clear();
        // Key code 48 is pressed twice: the first press turns the module on and the second, below,
        // turns it off.
        client.onKey(48);
        client.onTick();
        assertTrue(scaffold.isEnabled());
        // placeCount 20: 20 ground packets in the tick
        assertEquals(20, Collections.frequency(game.sentPackets, "on_ground true"));
        client.onKey(48);
        assertTrue(!scaffold.isEnabled());
    }

    @Test
    public void settingsAreSavedToTheConfigFileAndReadBack() throws Exception {
        RainbowModule rainbow = Module.getRainbowModule();
        rainbow.setSpeed(7);
        // No save call is made, so changing a setting must write the config file on its own.
        assertTrue(FileUtils.readFileToString(Client.configFile, StandardCharsets.UTF_8).contains("7"));
        // A fresh instance has its speed only from the stored file, so after one tick its colour
        // shows the saved value.
        RainbowModule again = new RainbowModule();
        again.onTick();
        assertEquals(7, again.getColor().getGreen());
    }

    @Test
    public void clickGuiTogglesModuleAndSavesDraggedPanel() throws Exception {
        client.openGui();
        ClickGui gui = (ClickGui) game.currentScreen;
        // first module of the first panel (at 114, 10): Fly, which sets the font shadow
        gui.mouseClicked(120, 35, 0);
        assertTrue(Module.getFlyModule().isEnabled());
        assertTrue(game.fontRenderer.getShadow());
        // The title bar is grabbed at (120, 12) and dropped at (200, 50), which moves the panel
        // right by 80 pixels.
        gui.mouseClicked(120, 12, 0);
        gui.mouseDragged(200, 50, 0, 10);
        gui.mouseReleased(200, 50, 0);
        // the client started again reads the stored config: the panel stands where it was dropped
        Field instance = Client.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        try {
            Client.getInstance().openGui();
            // Fly may already be on from the click above, so the test checks that it flips rather
            // than checking for a fixed state.
            boolean flyEnabled = Module.getFlyModule().isEnabled();
            // The first module row, moved right 80 and down about 40, lies here; the toggle only
            // happens if the restarted client read the panel's position from the config.
            gui.mouseClicked(200, 75, 0);
            assertEquals(!flyEnabled, Module.getFlyModule().isEnabled());
        } finally {
            instance.set(null, client);
        }
    }

    @Test
    public void colorSettingsOpenedByKeyShowTheirSliders() {
        // Key code 46 is bound and pressed before the GUI opens, so the colour settings are
        // already open when the screen is drawn.
        client.colorSettings.setKeyBind(46);
        client.onKey(46);
        client.openGui();
        ClickGui gui = (ClickGui) game.currentScreen;
        gui.drawScreen(0, 0, 0);
        gui.drawScreen(0, 0, 0);
        // the red slider starts at (240 - 150) + 115, 50: its left end sets red to 0
        gui.mouseClicked(205, 55, 0);
        assertEquals(0, client.getColorPicker().getColor().getRed());
    }

    @Test
    public void velocityArrivingForThePlayerIsScaledByTheSpeedModule() {
        SpeedModule speed = (SpeedModule) Module.getSpeedModule();
        // Speed 0.5 scales each velocity component: 0.4 becomes 0.2, 0.2 becomes 0.1 and -0.8
        // becomes -0.4.
        speed.setSpeed(0.5);
        // The module is on only while this one packet is handled, so no other motion is scaled.
        speed.toggle();
        // The packet carries the player's own entity id, so the net handler applies it to the
        // player.
        new EntityVelocityPacket(player.getEntityId(), 0.4, 0.2, -0.8).handle(game.getNetHandler());
        speed.toggle();
        assertEquals(0.2, player.motionX, 1e-9);
        assertEquals(0.1, player.motionY, 1e-9);
        assertEquals(-0.4, player.motionZ, 1e-9);
    }

    @Test
    public void soupAndSplashPotionInTheInventoryAreFoundAndUsedWhenHurt() {
        List<ItemStack> items = game.getInventory().getItems();
        ItemStack potion = new ItemStack(Items.POTION, 1, 16421);
        // Indexes 20 and 21 are in the main inventory; the hotbar part of the list is indexes 36
        // to 44, as the check below uses.
        items.set(20, new ItemStack(Items.MUSHROOM_STEW));
        items.set(21, potion);
        // Health is lowered so both modules find the player hurt.
        player.setHealth(12);
        game.sentPackets.clear();
        Module.getAutoSoup().toggle();
        Module.getAutoSplashPotion().toggle();
        client.onTick();
        Module.getAutoSoup().toggle();
        Module.getAutoSplashPotion().toggle();
        // both are moved from the main inventory to the hotbar and used
        assertTrue(items.get(20) == null && items.get(21) == null && items.subList(36, 45).contains(potion));
        // Two use_item packets are expected, one for the soup and one for the potion.
        assertEquals(2, game.sentPackets.stream().filter(p -> p.startsWith("use_item")).count());
    }

    @Test
    public void minerStartedByModuleTunnelsAndMinesItsTargetsOnTick() {
        // The player stands at the centre of block (0, 10, 0).
        player.posX = 0.5;
        player.posY = 10;
        player.posZ = 0.5;
        // Planks are held so the check below can recognise the block the miner laid under the
        // tunnel.
        game.getInventory().setSelected(new ItemStack(Item.getItemFromBlock(Blocks.PLANKS), 64));
        // A block two above the player's feet, six blocks west; its name is decoded from the given
        // string.
        place(-6, 12, 0, "YzQ2N2MxMjk2NDdmMDdiMmE1MzNmYTgxMTE3YzQyYzkyNjVhODFl");
        // Toggling this module sets an AutoMiner as the player's bot task, as checked right after.
        Module.getGlideModule().toggle();
        assertTrue(player.botTask instanceof AutoMiner);
        client.onTick();
        Module.getGlideModule().toggle();
        // the ore in the west lane, named as one of its targets, drew the tunnel west; the floor
        // was built of the held block below the tunnel and the player walked it
        assertTrue(player.posX < -15);
        // Block (-3, 9, 0) is one below the player's feet level, under the tunnel.
        assertSame(Blocks.PLANKS, game.getBlock(new BlockPos2(-3, 9, 0)));
        // the ore above the tunnel was mined
        assertTrue(game.isAir(new BlockPos2(-6, 12, 0)));
    }

    /**
     * Each call creates a new rock block, so two calls with the same string give two distinct
     * blocks that share one name in Game.blockNames; the block is set in the shared static world.
     */
    private static void place(int x, int y, int z, String encodedName) {
        Block block = new Block(Material.ROCK);
        Game.blockNames.put(block, StringDecoder.getInstance().decode(encodedName));
        Game.world.setBlockState(new BlockPos(x, y, z), block.getDefaultState());
    }

    @Test
    public void farmerStartedByModuleHarvestsStackedBlocksAndUsesItemsOnItsTargets() {
        // The same decoded name is used for both stacked blocks at y 64 and 65.
        String cane = "NTgzZTA1ZjM1M2I3NDU4ODAwZmQ0N2YwZDNlNGRkNGYzZDJkZjk3";
        place(102, 64, 100, cane);
        place(102, 65, 100, cane);
        place(98, 63, 100, "ZTdlYTk5YzdmYjdmYjFkODNjN2UwZjgwYWM2YzQzMTNkZGFmODBk");
        place(99, 63, 100, "NGEzMTdhZDU3YjQyYWFjZDY3MmVkNzEwNzI5ZDI3MmM5");
        // The tool's display name is decoded from a string and the tool is put at index 44, the
        // last of the hotbar indexes 36 to 44, which is why the packet expected below is use_item
        // 8.
        ItemStack tool = new ItemStack(new Item());
        tool.setDisplayName(StringDecoder.getInstance().decode("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj"));
        game.getInventory().getItems().set(44, tool);
        // The bot starts here; the last check expects it back at x 100.5.
        player.setPosition(100.5, 64, 100.5);
        game.sentPackets.clear();
        // Toggling this module sets a ResourceFarmer as the player's bot task.
        Module.getProjectileAim().toggle();
        assertTrue(player.botTask instanceof ResourceFarmer);
        client.onTick();
        Module.getProjectileAim().toggle();
        // the upper of the two stacked blocks is harvested, the lower one stays
        assertTrue(game.isAir(new BlockPos2(102, 65, 100)));
        assertTrue(!game.isAir(new BlockPos2(102, 64, 100)));
        // the target beside the water gets the tool used above it, and the bot walks back
        assertTrue(game.sentPackets.contains("use_item 8"));
        assertEquals(100.5, player.posX, 0.0);
    }
}
