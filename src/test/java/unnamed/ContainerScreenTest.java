package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ContainerScreenTest {
    @After
    public void releaseShift() {
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
    }

    @Test
    public void dispenserScreenTurnsClicksIntoSlotClicks() {
        World world = new World();
        Player player = new Player(world);
        Game game = new Game(world, player);
        IInventory dispenser = new IInventory("container.dispenser", false, 9);
        dispenser.setItem(0, new ItemStack(Items.BONE, 6));
        DispenserScreen screen = new DispenserScreen(player.inventory, dispenser);
        game.displayGuiScreen(screen);
        assertSame(screen.container, player.openContainer);
        // The window is centred: (480 - 176) / 2 = 152 and (270 - 166) / 2 = 52; slot 0 sits at (62, 17).
        int x = 152 + 62 + 8;
        int y = 52 + 17 + 8;

        // A plain left click picks the stack up onto the cursor; a click on slot 1 puts it down there.
        screen.mouseClicked(x, y, 0);
        screen.mouseReleased(x, y, 0);
        assertEquals(6, player.inventory.getHeldStack().stackSize);
        assertNull(dispenser.getItem(0));
        screen.mouseClicked(x + 18, y, 0);
        screen.mouseReleased(x + 18, y, 0);
        assertNull(player.inventory.getHeldStack());
        assertEquals(6, dispenser.getItem(1).stackSize);

        // With shift held the click moves the stack into the player's inventory, hotbar end first.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        screen.mouseClicked(x + 18, y, 0);
        screen.mouseReleased(x + 18, y, 0);
        assertNull(dispenser.getItem(1));
        assertEquals(6, player.inventory.getItem(8).stackSize);
    }

    @Test
    public void dispenserScreenDrawsItemsLitAndDropKeyThrowsOneHoveredItem() {
        World world = new World();
        Player player = new Player(world);
        Game game = new Game(world, player);
        IInventory dispenser = new IInventory("container.dispenser", false, 9);
        dispenser.setItem(0, new ItemStack(Items.BONE, 6));
        player.inventory.setHeldStack(new ItemStack(Items.SUGAR, 2));
        DispenserScreen screen = new DispenserScreen(player.inventory, dispenser);
        game.displayGuiScreen(screen);
        final java.util.List<Boolean> lit = new java.util.ArrayList<Boolean>();
        screen.itemRender = new ItemRenderer() {
            @Override
            public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
                lit.add(RenderHelper.itemLighting);
            }
        };
        // The slots and the cursor stack are all drawn with item lighting on.
        screen.drawScreen(152 + 62 + 8, 52 + 17 + 8, 0.0F);
        assertEquals(46, lit.size());
        assertFalse(lit.contains(false));

        // The drop key over the hovered slot throws one item out of it.
        player.inventory.setHeldStack(null);
        screen.keyTyped('q', game.gameSettings.keyBindDrop.getKeyCode());
        assertEquals(5, dispenser.getItem(0).stackSize);
    }
}
