/* Stand-in for the game's BlockStoneBrick (the host); only the members this project calls. */
package unnamed;

public enum BlockStoneBrick {
    DEFAULT(0, "default"),
    MOSSY(1, "mossy"),
    CRACKED(2, "cracked"),
    CHISELED(3, "chiseled");

    private final int meta;
    private final String name;

    BlockStoneBrick(int meta, String name) {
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
    public static BlockStoneBrick byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
