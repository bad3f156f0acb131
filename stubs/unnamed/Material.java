/* Stand-in for the game's Material (the host); only the members this project calls. */
package unnamed;

public class Material {
    public static final Material AIR = new Material();
    public static final Material FIRE = new Material();
    public static final Material GLASS = new Material();
    public static final Material GOURD = new Material();
    public static final Material GROUND = new Material();
    public static final Material LAVA = new Material();
    public static final Material LEATHER = new Material();
    public static final Material PLANTS = new Material();
    public static final Material ROCK = new Material();
    public static final Material SAND = new Material();
    public static final Material CIRCUITS = new Material();
    public static final Material TNT = new Material();
    public static final Material SNOW = new Material();
    public static final Material WATER = new Material();
    public static final Material WOOD = new Material();

    /**
     * Only water is liquid in this stub. In the game lava is liquid too, so here lava also counts
     * as solid.
     */
    public boolean isLiquid() {
        return this == WATER;
    }

    /** Blocks movement: neither air, fire nor a liquid. */
    public boolean isSolid() {
        return this != AIR && this != FIRE && !isLiquid();
    }
}
