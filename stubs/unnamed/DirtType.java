/* Stand-in for the game's DirtType (the host); only the members this project calls. */
package unnamed;

public enum DirtType {
    DIRT(0, "dirt"),
    COARSE_DIRT(1, "coarse"),
    PODZOL(2, "podzol");

    private final int meta;
    private final String name;

    DirtType(int meta, String name) {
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
    public static DirtType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }
}
