/* Stand-in for the game's BlockPlanks (the host); only the members this project calls. */
package unnamed;

public enum BlockPlanks {
    OAK(0, "oak"),
    SPRUCE(1, "spruce"),
    BIRCH(2, "birch"),
    JUNGLE(3, "jungle"),
    ACACIA(4, "acacia"),
    DARK_OAK(5, "big_oak");

    private final int meta;
    private final String name;

    BlockPlanks(int meta, String name) {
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
    public static BlockPlanks byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
