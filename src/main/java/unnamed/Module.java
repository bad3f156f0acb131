/*
 * Base of every module: a name, an enabled state and a key binding (keyBind: a key code, 1000 + n for
 * mouse button n, 0 for none), search tags, the settings widgets it shows in the click GUI
 * (components), and its stored settings inside the client config. The static getters hand out
 * the instances the Client created.
 */
package unnamed;

import java.util.ArrayList;

public class Module {
    private static final String SETTINGS_KEY = "modules";

    private final String name;
    protected boolean enabled;
    private int keyBind;
    protected ArrayList<String> tags = new ArrayList<>();
    protected ArrayList<Component> components = new ArrayList<>();

    public Module(String name) {
        this.name = name;
        tags.add(name);
        SettingsData data = getSettingsData();
        enabled = data.getBoolean("enabled", false);
        keyBind = data.getInt("mode", 0);
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return true;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void toggle() {
        enabled = !enabled;
        saveSettings();
    }

    public int getKeyBind() {
        return keyBind;
    }

    public void setKeyBind(int keyBind) {
        this.keyBind = keyBind;
        saveSettings();
    }

    /** Called once after the client created all modules. */
    public void onLoad() {
    }

    /** Called every game tick. */
    public void onTick() {
    }

    public void onKey(char typedChar, int keyCode) {
    }

    /** Draws the module's settings in its click GUI screen and returns their height. */
    public int render(ClickGui gui, int x, int y, boolean reset) {
        for (Component c : components) {
            c.render(gui);
        }
        return 0;
    }

    public void onMouse(int x, int y, int button) {
        for (Component c : components) {
            c.mouseClicked(x, y, button);
        }
    }

    public void onMouseDragged(int x, int y, int button, long time) {
        for (Component c : components) {
            c.mouseDragged(x, y, button, time);
        }
    }

    public void onMouseReleased(int x, int y, int button) {
        for (Component c : components) {
            c.mouseReleased(x, y, button);
        }
    }

    // ---- settings

    /** The module's stored settings, empty when none are stored. */
    public SettingsData getSettingsData() {
        CompoundTag all = Client.getInstance().getConfig().getTag(SETTINGS_KEY);
        CompoundTag stored = all == null ? null : all.getTag(name);
        SettingsData data = new SettingsData();
        if (stored != null) {
            data.getValues().putAll(stored.getValues());
        }
        return data;
    }

    /** A fresh settings tag holding the state every module keeps; subclasses add their own values. */
    public SettingsData buildSettingsData() {
        SettingsData data = new SettingsData();
        data.setBoolean("enabled", enabled);
        data.setInt("mode", keyBind);
        return data;
    }

    public void saveSettings() {
        saveData(buildSettingsData());
    }

    /** Stores the tag as this module's settings in the client config and saves the config. */
    public void saveData(CompoundTag data) {
        CompoundTag config = Client.getInstance().getConfig();
        CompoundTag all = config.getTag(SETTINGS_KEY);
        if (all == null) {
            all = new CompoundTag();
            config.setTag(SETTINGS_KEY, all);
        }
        all.setTag(name, data);
        Client.getInstance().saveConfig();
    }

    // ---- the client's modules

    public static ArrayList<Module> getAllModules() {
        return Client.getInstance().getModules();
    }

    public static RainbowModule getRainbowModule() {
        return Client.getInstance().rainbow;
    }

    public static Module getFlyModule() { return Client.getInstance().fly; }
    public static Module getGlideModule() { return Client.getInstance().glide; }
    public static Module getSpeedModule() { return Client.getInstance().speed; }
    public static Module getDelayModule() { return Client.getInstance().delay; }
    public static Module getFallCompensator() { return Client.getInstance().fallCompensator; }
    public static Module getAutoSoup() { return Client.getInstance().autoSoup; }
    public static Module getAutoSplashPotion() { return Client.getInstance().autoSplashPotion; }
    public static Module getAutoHotbarSwap() { return Client.getInstance().autoHotbarSwap; }
    public static Module getBedNuker() { return Client.getInstance().bedNuker; }
    public static Module getBlockScaffold() { return Client.getInstance().blockScaffold; }
    public static Module getProjectileAim() { return Client.getInstance().projectileAim; }
    public static Module getColorSettingsModule() { return Client.getInstance().colorSettings; }
    public static Module getHighlightModule() { return Client.getInstance().highlight; }
    public static Module getPathWalker() { return Client.getInstance().pathWalker; }
    public static Module getChatTarget() { return Client.getInstance().chatTarget; }
}
