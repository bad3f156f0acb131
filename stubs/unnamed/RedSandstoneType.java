/* Stand-in for the game's red sandstone variants (the host); only the members this project calls. */
package unnamed;

public enum RedSandstoneType {
    DEFAULT(0, "red_sandstone"),
    CHISELED(1, "chiseled_red_sandstone"),
    SMOOTH(2, "smooth_red_sandstone");

    private final int meta;
    private final String name;

    RedSandstoneType(int meta, String name) {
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
    public static RedSandstoneType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
