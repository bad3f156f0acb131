/*
 * Color provider that always reports red dye.
 */
package unnamed;

public class RedColorProvider
extends ColorProvider {
    @Override
    public EnumDyeColor getColor() {
        return EnumDyeColor.RED;
    }
}
