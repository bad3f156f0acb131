/* Stand-in for the game's RenderHelper (the host); only the members this project calls. Lighting calls only record whether item lighting is on. */
package unnamed;

public class RenderHelper {
    public static boolean itemLighting;

    public static void enableStandardItemLighting() { itemLighting = true; }
    public static void enableGUIStandardItemLighting() { itemLighting = true; }

    public static void disableStandardItemLighting() { itemLighting = false; }
}
