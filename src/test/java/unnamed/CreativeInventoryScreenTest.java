package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CreativeInventoryScreenTest {
    @Test
    public void tabListsItsItemsAndHotbarKeyCopiesOneToThePlayer() {
        World world = new World();
        Player player = new Player(world);
        Game game = new Game(world, player);
        Game.playerController.creativeMode = true;
        Item item = new Item().setCreativeTab(CreativeTabs.redstone);
        CreativeInventoryScreen screen = new CreativeInventoryScreen(player);
        game.displayGuiScreen(screen);

        // The window is centred at (142, 67); the redstone tab (column 2, top row) spans x 58 to 86
        // and y -32 to 0 relative to it, and is chosen on release.
        screen.mouseClicked(142 + 70, 67 - 10, 0);
        screen.mouseReleased(142 + 70, 67 - 10, 0);
        assertEquals(CreativeTabs.redstone.getIndex(), screen.getSelectedTab());
        assertEquals(1, ((CreativeContainer)screen.container).items.size());
        assertSame(item, CreativeInventoryScreen.searchInventory.getItem(0).getItem());

        // Hotbar key 4 over the first palette slot, at (9, 18), puts a full copy in hotbar slot 3.
        screen.drawScreen(142 + 9 + 8, 67 + 18 + 8, 0.0F);
        screen.keyTyped('4', game.gameSettings.keyBindsHotbar[3].getKeyCode());
        assertSame(item, player.inventory.getItem(3).getItem());
        assertEquals(item.getItemStackLimit(), player.inventory.getItem(3).stackSize);
    }
}
