/*
 * Holds an RGB colour and a rainbow flag, loaded from stored settings with defaults 255, 148, 0
 * and false, and pushes the colour into the client colour picker. Four listener classes write
 * slider and checkbox values into the package-private fields and call saveSettings. saveSettings
 * stores all four values and, unless rainbow is on, updates the picker. While rainbow is on,
 * onTick copies the rainbow module's current colour into the picker. The module is hidden, and
 * toggling it opens it in the click GUI.
 */
package unnamed;

import java.awt.Color;

public class ColorSettingsModule extends Module {
    public ColorSettingsModule() {
        super(StringDecoder.getInstance().decode("MzA4YjkyM2Y3NmEwNjI3OWNhM2IzZmZkYThmMDU2ZTlhYzFkZmUwYTkz"));
        CompoundTag tag = getSettingsData();
        red = tag.getInt("r", 255);
        green = tag.getInt("g", 148);
        blue = tag.getInt("b", 0);
        // Field initializers run before this constructor body even though the fields are declared
        // below, so the fallback here is false.
        rainbow = tag.getBoolean(StringDecoder.getInstance().decode("OWNmNjliZGVkYzE2NzhmZjMyNjI4OWFiNWVlNTVlMmM0"), rainbow);

        // Runs even when rainbow is stored as on; in that case onTick replaces this colour with
        // the rainbow colour.
        Client.getInstance().getColorPicker().setColor(new Color(red, green, blue));
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    int red;
    int green;
    int blue;
    boolean rainbow = false;

    @Override
    public void saveSettings() {
        CompoundTag tag = buildSettingsData();
        tag.put("r", red);
        tag.put("g", green);
        tag.put("b", blue);
        tag.put(StringDecoder.getInstance().decode("OWNmNjliZGVkYzE2NzhmZjMyNjI4OWFiNWVlNTVlMmM0"), rainbow);

        // Skipping this while rainbow is on leaves the colour set by onTick in the picker.
        if (!rainbow) {
            Client.getInstance().getColorPicker().setColor(new Color(red, green, blue));
        }

        saveData(tag);
    }

    @Override
    public void onTick() {
        if (rainbow) {
            Client.getInstance().getColorPicker().setColor(Module.getRainbowModule().getColor());
        }
    }

    @Override
    public void toggle() {
        // Does not call super, so the enabled state is not changed here; a toggle only makes this
        // the active module in the click GUI.
        ClickGui.getInstance().setActiveModule(this);
    }

    Slider redSlider = null;
    Slider greenSlider = null;
    Slider blueSlider = null;

    @Override
    public int render(ClickGui gui, int x, int y, boolean reset) {
        if (reset) {
            // The widgets are rebuilt only on reset, so their positions come from the x and y
            // passed on that call.
            components.clear();
            components.add(new Slider(x+115, y, 0, 255, red, false, new RedListener(this)));
            components.add(new Slider(x+115, y + 20, 0, 255, green, false, new GreenListener(this)));
            components.add(new Slider(x+115, y + 40, 0, 255, blue, false, new BlueListener(this)));
            // Placed at 20 plus the width of the label drawn at x + 5, which puts the checkbox
            // just after that label.
            components.add(new Checkbox(x+20+Client.getInstance().getFontRenderer().getStringWidth(StringDecoder.getInstance().decode("Yzk5M2JhYTY2OWUzZWQ0NzY1MGNmYmUxYzJkZjkzMGIx")),
                    y+60, rainbow, new RainbowListener(this)));
        }
        super.render(gui, x, y, reset);
        gui.drawString(StringDecoder.getInstance().decode("NDk2MDgxYTJhMWZiNWEzZDBjMmZjZTgxNWNiYjY0NDNiOTFlYWQ1"), x + 5, y, 0xFFFFFFFF);
        gui.drawString(StringDecoder.getInstance().decode("OGU2Nzk3YmI1NDkxMTE5Yzk0Yjg1ZWJjYjQ5OTUzMTQx"), x + 5, y + 20,  0xFFFFFFFF);
        gui.drawString(StringDecoder.getInstance().decode("ZWMwMmE3MjA1NGI4OGZiYTAwNTYwMzYyNTc2YTg3OTE0"), x + 5, y + 40,  0xFFFFFFFF);
        gui.drawString(StringDecoder.getInstance().decode("Yzk5M2JhYTY2OWUzZWQ0NzY1MGNmYmUxYzJkZjkzMGIx"), x + 5, y + 60,  0xFFFFFFFF);
        return 85;
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("ZGQ3YWYwZTMxMDEzN2QxNDE3N2YwYjVhMDI3YTkzNzI3");
    }
}
