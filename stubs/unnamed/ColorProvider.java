/* Stand-in for the game's ColorProvider (the host); only the members this project calls. */
package unnamed;

public abstract class ColorProvider {
    public abstract DyeColor getColor();
}
