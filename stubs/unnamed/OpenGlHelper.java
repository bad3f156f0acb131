/* Stand-in for the game's OpenGlHelper (the host); only the members this project calls. The lightmap coordinates set last are kept. */
package unnamed;

public class OpenGlHelper {
    public static int lightmapTexUnit = 1;
    public static float lastLightmapX;
    public static float lastLightmapY;

    public static void setLightmapTextureCoords(int unit, float x, float y) {
        lastLightmapX = x;
        lastLightmapY = y;
    }
}
