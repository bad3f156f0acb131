/* Stand-in for the game's Tessellator (the host); only the members this project calls. Drawing does nothing; the vertices of the shape being built are counted. */
package unnamed;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    public int drawMode = -1;
    public int vertexCount;

    public static Tessellator getInstance() {
        return INSTANCE;
    }

    public void begin(int mode, String format) {
        drawMode = mode;
        vertexCount = 0;
    }

    public Tessellator pos(double x, double y, double z) {
        return this;
    }

    public Tessellator color(int red, int green, int blue, int alpha) {
        return this;
    }

    public void endVertex() {
        ++vertexCount;
    }

    public void reset() {
        drawMode = -1;
    }
}
