/* Stand-in for the game's RenderHelper (the host); only the members this project calls. Lighting calls do nothing. */
package unnamed;

public class RenderHelper {
    public static void enableStandardItemLighting() {}
    public static void enableGUIStandardItemLighting() {}

    public static void disableStandardItemLighting() {}
}
