/*
 * Keeps one long delay value, read from the module's stored settings when constructed (falling
 * back to 1800) and written back on every change. The click GUI draws a label and a slider for it,
 * and slider changes flow through setDelay into saveSettings. The slider is created lazily on the
 * first render or on a reset. The three mouse callbacks dereference it, so render must run before
 * any of them.
 */
package unnamed;

public class DelayModule extends Module {

    private long delay = 1800;

    public DelayModule() {
        super(StringDecoder.getInstance().decode("ZTBlYjIxMDMxMWNkNDczMmU3Y2I4NDhiOWIyOTRmNDUy"));
        CompoundTag tag = getSettingsData();
        delay = tag.getLong(StringDecoder.getInstance().decode("ZWQ3NWFjYWNiY2UzNTJlMzgxMzU5YjZhNGZhZTU0NDcyYzZm"), delay);
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
        saveSettings();
    }

    @Override
    public void saveSettings() {
        CompoundTag tag = buildSettingsData();
        tag.put(StringDecoder.getInstance().decode("ZWQ3NWFjYWNiY2UzNTJlMzgxMzU5YjZhNGZhZTU0NDcyYzZm"), delay);
        saveData(tag);
    }

    Slider slider = null;
    @Override
    public int render(ClickGui gui, int x, int y, boolean reset) {
        if (reset || slider == null) {
            // Spans 0 to 2000 and starts at the current delay; rebuilding only on reset or first
            // use keeps the slider's drag state across frames.
            slider = new Slider(x+85, y, 0, 2000, delay, false);
        }
        gui.drawString(StringDecoder.getInstance().decode("ZjVmNmVjMmMxZmQ1MDA3ZWNhODliNzUwMDE0OTVhY2E3ZjdiZjI0"), x + 5, y,  0xFFFFFFFF);
        slider.render(gui);
        if (slider.hasChanged()) {
            // The slider value is truncated to a long, e.g. 412.7 becomes 412, and each change is
            // saved at once.
            setDelay((long) slider.getValue());
        }
        return 25;
    }

    @Override
    public void onMouse(int mouseX, int mouseY, int button) {
        slider.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void onMouseDragged(int mouseX, int mouseY, int button, long timeClicked) {
        slider.mouseDragged(mouseX, mouseY, button, timeClicked);
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button) {
        slider.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("ZTk4NmIzYzAwZGNkNjdlZjY1NTlhZWRhY2U4MTFiYmU3");
    }
}
