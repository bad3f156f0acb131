/*
 * The menu screen: draws every registered menu entry (enabled ones first, then by theme) in a row
 * of panels, with their buttons, and hands clicks to them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class MenuScreen extends Screen {
    private static final MenuScreen instance = new MenuScreen();
    private boolean init;

    public static MenuScreen getInstance() {
        return instance;
    }

    private ArrayList<MenuEntry> entries() {
        ArrayList<MenuEntry> list = new ArrayList<>(MenuEntry.getRegistry().values());
        Collections.sort(list);
        return list;
    }

    @Override
    public void initGui() {
        init = true;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        int i = 0;
        for (MenuEntry e : entries()) {
            e.render(this, init, 10 + i * 190, 20, 190 + i * 190, height - 20);
            i++;
        }
        init = false;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (MenuEntry e : entries()) {
            e.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }
}
