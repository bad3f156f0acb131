/* Stand-in for the game's QuartzVariant (the host); only the members this project calls. */
package unnamed;

public enum QuartzVariant {
    DEFAULT(0, "default"),
    CHISELED(1, "chiseled"),
    LINES_Y(2, "lines_y"),
    LINES_X(3, "lines_x"),
    LINES_Z(4, "lines_z");

    private final int meta;
    private final String name;

    QuartzVariant(int meta, String name) {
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
    public static QuartzVariant byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
