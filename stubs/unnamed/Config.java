/* Stand-in for the game's Config (the host); only the members this project calls. */
package unnamed;

public class Config {
    /** Whether mobs far from the only player skip their full update. */
    public static boolean skipDistantEntityUpdates;
    /** Whether players' capes are shown. */
    public static boolean showCapes = true;

    public static boolean isShowCapes() {
        return showCapes;
    }

    public static boolean skipDistantEntityUpdates() {
        return skipDistantEntityUpdates;
    }
}
