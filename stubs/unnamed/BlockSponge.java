/* Stand-in for the game's BlockSponge (the host); only the members this project calls. */
package unnamed;

public enum BlockSponge {
    DRY(0, "dry"),
    WET(1, "wet");

    private final int meta;
    private final String name;

    BlockSponge(int meta, String name) {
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
    public static BlockSponge byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
