/* Stand-in for the game's Tessellator (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();

    public static Tessellator getInstance() {
        return INSTANCE;
    }
}
