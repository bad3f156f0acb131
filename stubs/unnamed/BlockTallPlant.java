/* Stand-in for the game's BlockTallPlant (the host); only the members this project calls. */
package unnamed;

public enum BlockTallPlant {
    SUNFLOWER(0, "sunflower"),
    SYRINGA(1, "syringa"),
    GRASS(2, "grass"),
    FERN(3, "fern"),
    ROSE(4, "rose"),
    PAEONIA(5, "paeonia");

    private final int meta;
    private final String name;

    BlockTallPlant(int meta, String name) {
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
    public static BlockTallPlant byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
