/* Stand-in for the game's PrismarineType (the host); only the members this project calls. */
package unnamed;

public enum PrismarineType {
    ROUGH(0, "prismarine"),
    BRICKS(1, "prismarine_bricks"),
    DARK(2, "dark_prismarine");

    private final int meta;
    private final String name;

    PrismarineType(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }

    public int getMetadata() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getUnlocalizedName() {
        return name;
    }

    /** Out-of-range metadata gives the first value. */
    public static PrismarineType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
