/* Stand-in for the game's BlockLog (the host); only the members this project calls. */
package unnamed;

public enum BlockLog {
    OAK(0, "oak"),
    SPRUCE(1, "spruce"),
    BIRCH(2, "birch"),
    JUNGLE(3, "jungle");

    private final int meta;
    private final String name;

    BlockLog(int meta, String name) {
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
    public static BlockLog byMetadata(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
    }

    public static final PropertyEnum<BlockPlanks> VARIANT = PropertyEnum.create("variant", BlockPlanks.class);
}
