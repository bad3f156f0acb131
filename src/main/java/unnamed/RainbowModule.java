/*
 * Moves a colour around the edge of the RGB cube, advancing it speed steps on each onTick call.
 * When enabled, it draws the display names of the other enabled modules right-aligned in that
 * colour. Speed is read from stored settings with a default of 1. A click-GUI slider from 1 to 50
 * changes speed through SpeedListener and setSpeed, which saves it. Other code reads the current
 * colour through getColor.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;

public class RainbowModule extends Module {

    /**
     * Pure red (255, 0, 0) is the state phase 0 expects, because that phase only raises green.
     */
    private Color color = Color.RED;
    // current step of the six-step colour cycle
    private int phase = 0;
    private int speed = 1;

    public RainbowModule() {
        super(StringDecoder.getInstance().decode("NzI1NmYxZmQ4NDAyNTNjODZmMGRlZjYzOTE0YjA4NGFkNDJl"));
        CompoundTag tag = getSettingsData();
        speed = tag.getInt(StringDecoder.getInstance().decode("YTM5MmZmZmYyYWVlNjg1MDdkZmQ5YjJhMjI5NTcxMzhkMGExNTQyNjc3NjQy"), speed);
        tags.add(StringDecoder.getInstance().decode("MDFhMzQyZDFjY2MxODE0OTBlODU5MTUxMWIwM2Q0NDcxNWRlMjAwYzUx"));
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        saveSettings();
    }

    @Override
    public void saveSettings() {
        CompoundTag tag = buildSettingsData();
        tag.put(StringDecoder.getInstance().decode("YTM5MmZmZmYyYWVlNjg1MDdkZmQ5YjJhMjI5NTcxMzhkMGExNTQyNjc3NjQy"), speed);
        saveData(tag);
    }

    @Override
    public void onTick() {
        // Each phase moves one channel by 1 and advances when that channel reaches 255 or 0, which
        // keeps every channel inside the 0 to 255 range that Color accepts. The blocks are plain
        // ifs, not else-ifs, so a step that ends one phase also takes one step of the next: from
        // (255, 254, 0), one iteration gives (254, 255, 0). If speed is 0 or less, the loop does
        // nothing.
        for (int i = 0; i < speed; i++) {
            if (phase == 0) {
                color = new Color(color.getRed(), color.getGreen()+1, color.getBlue());
                if (color.getGreen() >= 255) {
                    phase++;
                }
            }
            if (phase == 1) {
                color = new Color(color.getRed()-1, color.getGreen(), color.getBlue());
                if (color.getRed() <= 0) {
                    phase++;
                }
            }
            if (phase == 2) {
                color = new Color(color.getRed(), color.getGreen(), color.getBlue()+1);
                if (color.getBlue() >= 255) {
                    phase++;
                }
            }
            if (phase == 3) {
                color = new Color(color.getRed(), color.getGreen()-1, color.getBlue());
                if (color.getGreen() <= 0) {
                    phase++;
                }
            }
            if (phase == 4) {
                color = new Color(color.getRed()+1, color.getGreen(), color.getBlue());
                if (color.getRed() >= 255) {
                    phase++;
                }
            }
            if (phase == 5) {
                color = new Color(color.getRed(), color.getGreen(), color.getBlue()-1);
                if (color.getBlue() <= 0) {
                    phase = 0;
                }
            }
        }
    }

    public void renderModuleList(FontRenderer fontRenderer, int screenWidth) {
        if (isEnabled()) {
            // Counts only names actually drawn, so the rows stay contiguous: the nth drawn name,
            // counting from 0, goes at y = 1 + 12n, e.g. the third at 25.
            int module = 0;
            ArrayList<Module> modules = getAllModules();
            for (Module m : modules) {
                // Skips this module itself and every disabled one.
                if (m.isEnabled() && !m.equals(this)) {
                    String displayName = m.getDisplayName();
                    // x is screenWidth minus the text width minus 1, which leaves a one-pixel
                    // right margin; the width comes from the client's font renderer, not from the
                    // one passed in.
                    fontRenderer.drawString(
                            displayName,
                            screenWidth-Client.getInstance().getFontRenderer().getStringWidth(displayName)-1,
                            1 + module*12,
                            color.getRGB());
                    ++module;
                }
            }
        }
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("YWMwNWNlMjU5NDg4NzhlZGI1ZDQ2M2Y0YWQwN2JiOTFlZTYxODk5MjNhMjJi");
    }

    public Color getColor() {
        return color;
    }

    @Override
    public int render(ClickGui gui, int x, int y, boolean reset) {
        if (reset) {
            components.clear();
            // The slider's range starts at 1, so speeds set through it always move the colour at
            // least one step per onTick.
            components.add(new Slider(x+115, y, 1, 50, speed, false, new SpeedListener(this)));
        }
        super.render(gui, x, y, reset);
        gui.drawString(StringDecoder.getInstance().decode("ZDg4YmRiOTYwZDJmNGUxNmM1MWY3NDQxZTVhNzIxNDUzZmUwYWZl"), x + 5, y,  0xFFFFFFFF);
        return 40;
    }
}
