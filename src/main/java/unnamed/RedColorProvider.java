/*
 * Color provider that always reports red dye.
 */
package unnamed;

public class RedColorProvider
extends ColorProvider {
    @Override
    public DyeColor getColor() {
        return DyeColor.RED;
    }
}
