/* Stand-in for the game's StatList (the host); only the members this project calls. */
package unnamed;

public class StatList {
    private static boolean initialized;

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
