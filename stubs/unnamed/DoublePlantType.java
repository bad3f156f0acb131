/* Stand-in for the game's double plant variants (the host); only the members this project calls. */
package unnamed;

public enum DoublePlantType {
    DEAD_BUSH(0, "shrub"),
    GRASS(1, "grass"),
    FERN(2, "fern"),
    PAEONIA(3, "paeonia");

    private final int meta;
    private final String name;

    DoublePlantType(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }

    public int getMetadata() {
        return meta;
    }

    public String getUnlocalizedName() {
        return name;
    }

    /** Out-of-range metadata gives the first value. */
    public static DoublePlantType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
