/* Stand-in for the game's MathHelper (the host); only the members this project calls. */
package unnamed;

public class MathHelper {
    /** A random integer from min to max inclusive; min when max is not above it. */
    public static int getRandomIntegerInRange(java.util.Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /** A value in 256ths of a turn (or 32nds of a block) rounded down to a whole step. */
    public static int toAngleByte(float value) {
        return floor(value);
    }

    public static int toAngleByte(int value) {
        return value;
    }

    public static int ceiling(float value) {
        return (int) Math.ceil(value);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /** The angle wrapped into -180 (exclusive) to 180. */
    public static float wrapDegrees(float value) {
        value = value % 360.0F;
        if (value >= 180.0F) {
            value -= 360.0F;
        }
        if (value < -180.0F) {
            value += 360.0F;
        }
        return value;
    }
    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
