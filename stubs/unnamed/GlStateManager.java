/* Stand-in for the game's GlStateManager (the host); only the members this project calls. GL calls do nothing; only the matrix stack depth, the colour and the rotations inside the outermost push are kept. */
package unnamed;

public class GlStateManager {
    /** Pushes minus pops so far. */
    public static int matrixDepth;

    /** The colour set last: red, green, blue, alpha. */
    public static final float[] currentColor = {1.0F, 1.0F, 1.0F, 1.0F};
    /** The rotations made since the outermost pushMatrix, each {angle, x, y, z}. */
    public static final java.util.List<float[]> rotations = new java.util.ArrayList<float[]>();

    public static void pushMatrix() {
        if (matrixDepth == 0) {
            rotations.clear();
        }
        ++matrixDepth;
    }

    public static void popMatrix() {
        if (matrixDepth <= 0) {
            throw new IllegalStateException("matrix stack underflow");
        }
        --matrixDepth;
    }

    public static void translate(float x, float y, float z) {}

    public static void translate(double x, double y, double z) {}

    public static void rotate(float angle, float x, float y, float z) {
        if (matrixDepth > 0) {
            rotations.add(new float[] {angle, x, y, z});
        }
    }

    public static void scale(float x, float y, float z) {}

    public static void scale(double x, double y, double z) {}

    public static void color(float red, float green, float blue, float alpha) {
        currentColor[0] = red;
        currentColor[1] = green;
        currentColor[2] = blue;
        currentColor[3] = alpha;
    }

    public static void color(float red, float green, float blue) {}

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {}

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void blendFunc(int src, int dst) {}

    public static void tryBlendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {}

    public static void enableAlpha() {}

    public static void disableAlpha() {}

    public static void enableLighting() {}

    public static void disableLighting() {}

    public static void enableCull() {}

    public static void disableCull() {}

    public static void cullFace(int mode) {}

    public static void enableDepth() {}

    public static void disableDepth() {}

    public static void depthMask(boolean flag) {}

    public static void depthFunc(int func) {}

    public static void enableTexture2D() {}

    public static void disableTexture2D() {}

    public static void enableRescaleNormal() {}

    public static void disableRescaleNormal() {}

    public static void shadeModel(int mode) {}

    public static void matrixMode(int mode) {}

    public static void loadIdentity() {}
}
