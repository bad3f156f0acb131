/* Stand-in for the game's GrassColorizer (the host); only the members this project calls. */
package unnamed;

public class GrassColorizer {
    /** The stand-in's grass is one plain green. */
    public static int getColor(double temperature, double rainfall) {
        return 0x7FB238;
    }
}
