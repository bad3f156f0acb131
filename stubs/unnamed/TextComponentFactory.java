/* Stand-in for the game's TextComponentFactory (the host); only the members this project calls. */
package unnamed;

public enum TextComponentFactory {
    DANDELION(DyeColor.YELLOW, 0, "dandelion"),
    POPPY(DyeColor.RED, 0, "poppy"),
    BLUE_ORCHID(DyeColor.RED, 1, "blueOrchid");

    private final DyeColor color;
    private final int meta;
    private final String name;

    TextComponentFactory(DyeColor color, int meta, String name) {
        this.color = color;
        this.meta = meta;
        this.name = name;
    }

    public String getUnlocalizedName() {
        return name;
    }

    /** The variant of that colour with that metadata, else the colour's first variant. */
    public static TextComponentFactory forColorAndMetadata(DyeColor color, int meta) {
        TextComponentFactory first = null;
        for (TextComponentFactory type : values()) {
            if (type.color == color) {
                if (type.meta == meta) {
                    return type;
                }
                if (first == null) {
                    first = type;
                }
            }
        }
        return first;
    }
}
