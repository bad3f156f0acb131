/*
 * The mod's client: a singleton that creates every module once, keeps the client config (module
 * settings, GUI panel positions, language, menu entries) in a file, and gives the game its hooks: onTick for the
 * per-tick work of modules and the running bot, onKey for key bindings, openGui for the click GUI.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.apache.commons.io.FileUtils;
import org.lwjgl.input.Keyboard;

public class Client {
    /** Where the client config is kept; set before the first getInstance. */
    public static File configFile = new File("client-config.json");

    private static Client instance;

    private final Random random = new Random();
    private final CompoundTag config;
    private final ColorPicker colorPicker = new ColorPicker();
    private final Progress progress;
    private final GuiTheme theme = new GuiTheme();
    private final Translator translator = new Translator();
    private final TaskQueue taskQueue = new TaskQueue();
    private final CosmeticColors cosmeticColors = new CosmeticColors();
    private String language;
    private boolean guiDisabled;

    final FlyModule fly;
    final GlideModule glide;
    final SpeedModule speed;
    final DelayModule delay;
    final FallCompensator fallCompensator;
    final AutoSoup autoSoup;
    final AutoSplashPotion autoSplashPotion;
    final AutoHotbarSwap autoHotbarSwap;
    final BedNuker bedNuker;
    final BlockScaffold blockScaffold;
    final ProjectileAim projectileAim;
    final RainbowModule rainbow;
    final ColorSettingsModule colorSettings;
    final HighlightModule highlight;
    final PathWalker pathWalker;
    final ChatTarget chatTarget;
    private final ArrayList<Module> modules = new ArrayList<>();

    private Client() {
        instance = this;
        config = loadConfig();
        language = config.getValues().containsKey("language") ? String.valueOf(config.getValues().get("language")) : "en";
        translator.load(language);
        progress = new Progress(config.getInt("progress", 0), 100, config.getInt("level", 1), config.getInt("badge", 0));
        modules.add(fly = new FlyModule());
        modules.add(glide = new GlideModule());
        modules.add(speed = new SpeedModule());
        modules.add(delay = new DelayModule());
        modules.add(fallCompensator = new FallCompensator());
        modules.add(autoSoup = new AutoSoup());
        modules.add(autoSplashPotion = new AutoSplashPotion());
        modules.add(autoHotbarSwap = new AutoHotbarSwap());
        modules.add(bedNuker = new BedNuker());
        modules.add(blockScaffold = new BlockScaffold());
        modules.add(projectileAim = new ProjectileAim());
        modules.add(rainbow = new RainbowModule());
        modules.add(colorSettings = new ColorSettingsModule());
        modules.add(highlight = new HighlightModule());
        modules.add(pathWalker = new PathWalker());
        modules.add(chatTarget = new ChatTarget());
        for (Module m : modules) {
            m.onLoad();
        }
        StoredMenuEntry.loadAll(config);
        saveConfig();
    }

    public static synchronized Client getInstance() {
        if (instance == null) {
            new Client();
        }
        return instance;
    }

    // ---- the game's hooks

    /** One game tick: every module does its per-tick work, then the started bot ticks. */
    public void onTick() {
        for (Module m : modules) {
            m.onTick();
        }
        Runnable bot = getPlayer().botTask;
        if (bot != null) {
            bot.run();
        }
    }

    /** A key press (or mouse button 1000 + n) toggles the modules bound to it. */
    public void onKey(int keyCode) {
        if (keyCode == Keyboard.KEY_NONE) {
            return;
        }
        for (Module m : modules) {
            if (m.getKeyBind() == keyCode) {
                m.toggle();
            }
        }
    }

    /** Shows the click GUI as the game's screen. */
    public void openGui() {
        getGame().displayGuiScreen(ClickGui.getInstance());
    }

    /** Draws the overlay over the game: the rainbow module's list of enabled modules. */
    public void onRenderOverlay(int screenWidth) {
        rainbow.renderModuleList(getFontRenderer(), screenWidth);
    }

    // ---- config

    private static CompoundTag loadConfig() {
        if (configFile.isFile()) {
            try {
                return toTag(new JsonParser().parse(FileUtils.readFileToString(configFile, StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (IOException | RuntimeException e) {
                System.err.println("Client config not read: " + e);
            }
        }
        return new CompoundTag();
    }

    private static CompoundTag toTag(JsonObject json) {
        CompoundTag tag = new CompoundTag();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                tag.put(e.getKey(), toTag(v.getAsJsonObject()));
            } else if (v.isJsonPrimitive()) {
                JsonPrimitive p = v.getAsJsonPrimitive();
                tag.put(e.getKey(), p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsDouble() : p.getAsString());
            }
        }
        return tag;
    }

    private static Object toJsonValue(Object v) {
        if (v instanceof CompoundTag) {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((CompoundTag) v).getValues().entrySet()) {
                map.put(e.getKey(), toJsonValue(e.getValue()));
            }
            return map;
        }
        return v instanceof Number || v instanceof Boolean || v == null ? v : String.valueOf(v);
    }

    public CompoundTag getConfig() {
        return config;
    }

    public synchronized void saveConfig() {
        config.put("language", language);
        try {
            FileUtils.writeStringToFile(configFile, new Gson().toJson(toJsonValue(config)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("Client config not saved: " + e);
        }
    }

    // ---- accessors

    /** The host's client game object (the world, the player's inventory and what is sent). */
    public Game getGame() {
        return Game.getInstance();
    }

    public Player getPlayer() {
        return getGame().getPlayer();
    }

    public PlayerController getPlayerController() {
        return Game.playerController;
    }

    public Inventory getInventory() {
        return getGame().getInventory();
    }

    public FontRenderer getFontRenderer() {
        return getGame().fontRenderer;
    }

    public Random getRandom() {
        return random;
    }

    public ColorPicker getColorPicker() {
        return colorPicker;
    }

    public Progress getProgress() {
        return progress;
    }

    public GuiTheme getTheme() {
        return theme;
    }

    public Translator getTranslator() {
        return translator;
    }

    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    public CosmeticColors getCosmeticColors() {
        return cosmeticColors;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isGuiDisabled() {
        return guiDisabled;
    }

    public ArrayList<Module> getModules() {
        return modules;
    }
}
