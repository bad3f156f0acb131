/* Stand-in for the game's sand variants (the host); only the members this project calls. */
package unnamed;

public enum SandType {
    SAND(0, "sand"),
    RED_SAND(1, "red_sand");

    private final int meta;
    private final String name;

    SandType(int meta, String name) {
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
    public static SandType byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

    public MapColor getMapColor() {
        return this == RED_SAND ? MapColor.ADOBE : MapColor.SAND;
    }
}
