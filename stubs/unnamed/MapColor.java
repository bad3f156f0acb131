/* Stand-in for the game's MapColor (the host); only the members this project calls. */
package unnamed;

public class MapColor {
    public static final MapColor WHITE = new MapColor(), ORANGE = new MapColor(), MAGENTA = new MapColor(), LIGHT_BLUE = new MapColor(), YELLOW = new MapColor(), LIME = new MapColor(), PINK = new MapColor(), GRAY = new MapColor(), SILVER = new MapColor(), CYAN = new MapColor(), PURPLE = new MapColor(), BLUE = new MapColor(), BROWN = new MapColor(), GREEN = new MapColor(), RED = new MapColor(), BLACK = new MapColor();
    public static final MapColor DIAMOND = new MapColor(), QUARTZ = new MapColor(), SNOW = new MapColor(), ADOBE = new MapColor(), SAND = new MapColor();
}
