/* Stand-in for the game's BlockSandstone (the host); only the members this project calls. */
package unnamed;

public enum BlockSandstone {
    DEFAULT(0, "default"),
    CHISELED(1, "chiseled"),
    SMOOTH(2, "smooth");

    private final int meta;
    private final String name;

    BlockSandstone(int meta, String name) {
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
    public static BlockSandstone byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
