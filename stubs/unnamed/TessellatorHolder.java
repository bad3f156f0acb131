/* Stand-in for the game's tessellator holder (the host); only the members this project calls. Drawing does nothing; draws are counted. */
package unnamed;

public class TessellatorHolder {
    private static final TessellatorHolder INSTANCE = new TessellatorHolder();
    /** How many shapes were drawn. */
    public int drawCount;

    public static TessellatorHolder getInstance() {
        return INSTANCE;
    }

    public Tessellator getTessellator() {
        return Tessellator.getInstance();
    }

    public void draw() {
        ++drawCount;
        getTessellator().reset();
    }
}
