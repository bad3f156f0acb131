/* Stand-in for the game's Material (the host); only the members this project calls. */
package unnamed;

public class Material {
    public static final Material AIR = new Material();
    public static final Material GLASS = new Material();
    public static final Material GOURD = new Material();
    public static final Material GROUND = new Material();
    public static final Material LEATHER = new Material();
    public static final Material ROCK = new Material();
    public static final Material SAND = new Material();
    public static final Material WATER = new Material();
    public static final Material WOOD = new Material();
}
