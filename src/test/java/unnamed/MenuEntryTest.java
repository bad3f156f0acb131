package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuEntryTest {
    private static Game game;

    @BeforeClass
    public static void start() throws Exception {
        File config = File.createTempFile("client-config", ".json");
        config.deleteOnExit();
        FileUtils.writeStringToFile(config, "{\"menu\": {"
            + "\"kit\": {\"display\": \"Kit\", \"theme\": 2, \"enabled\": true, \"data\": {\"pages\": \"one\"}},"
            + "\"tool\": {\"display\": \"Tool\", \"theme\": 0, \"data\": {\"pages\": \"two\"}}}}", StandardCharsets.UTF_8);
        Client.configFile = config;
        World world = new World();
        game = new Game(world, new Player(world));
        Client.getInstance();
        game.displayGuiScreen(MenuScreen.getInstance());
        game.currentScreen.drawScreen(0, 0, 0);
    }

    @Test
    public void storedEntriesAreBuiltAndTheSelectButtonFillsAndSavesTheBook() {
        assertSame(Theme.LE, MenuEntry.getRegistry().get("kit").getType());
        ItemStack book = new ItemStack(new Item());
        book.setDisplayName(StringDecoder.getInstance().decode("YmJjYWUzMWU0MWYwNGUzZGQ2OTYyZjJiN2NkYmQ3NTk3ZDIzMWEyZjRlYjMw"));
        game.getInventory().getItems().set(20, book);
        // the enabled entry is drawn first; its select button is at x2 - 85, y2 - 25 with x2 190
        game.currentScreen.mouseClicked(110, game.currentScreen.height - 40, 0);
        assertEquals("one", book.getTagCompound().getString("pages"));
        CompoundTag saved = Client.getInstance().getConfig().getTag(StringDecoder.getInstance().decode("MzZjMzQ4ZTg3ZmZjYTYzZTlkNjZmNTVmZWVhMmVkOWYyMDMzODRl"));
        assertEquals(book.getContents(), saved.getValues().get(StringDecoder.getInstance().decode("Yzc0MzZkNzAzMjA0NDg4Njg4ODljODM5Yzg5NDZkNzY3MGVmNTM5NWZm")));
    }

    @Test
    public void launchButtonHoldsTheFilledItemResetsAndClearsItAfterFiveSeconds() throws Exception {
        // the disabled entry is second (x1 200, x2 380); its launch button is at x2 - 170
        game.currentScreen.mouseClicked(215, game.currentScreen.height - 40, 0);
        long start = System.currentTimeMillis();
        while (game.resets == 0 && System.currentTimeMillis() - start < 2000) {
            Thread.sleep(10);
        }
        assertEquals(1, game.resets);
        ItemStack held = game.getPlayer().getHeldItem();
        assertEquals("two", held.getTagCompound().getString("pages"));
        while (game.getPlayer().getHeldItem() != null && System.currentTimeMillis() - start < 8000) {
            Thread.sleep(50);
        }
        assertNull(game.getPlayer().getHeldItem());
        assertSame(MenuScreen.getInstance(), game.currentScreen);
    }
}
