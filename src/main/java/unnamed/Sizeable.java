/*
 * Exposes width, height and axis-aligned bounds of an implementing object.
 */
package unnamed;

public interface Sizeable {
    float getWidth();

    float getHeight();

    AxisAlignedBB getBounds();
}
