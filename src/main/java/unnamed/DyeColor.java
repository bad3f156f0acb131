/*
 * Sixteen dye colours, each carrying two numeric indices, two names, a MapColor and a TextFormatting
 * value. The indices mirror each other, since dye damage plus metadata is 15 for every constant.
 * Static tables map either index back to its colour, and lookups with out-of-range input fall back
 * to index 0.
 */
package unnamed;

public enum DyeColor implements StringSerializable {
    WHITE(0, 15, "white", "white", MapColor.WHITE, TextFormatting.WHITE),
    ORANGE(1, 14, "orange", "orange", MapColor.ORANGE, TextFormatting.GOLD),
    MAGENTA(2, 13, "magenta", "magenta", MapColor.MAGENTA, TextFormatting.AQUA),
    LIGHT_BLUE(3, 12, "light_blue", "lightBlue", MapColor.LIGHT_BLUE, TextFormatting.BLUE),
    YELLOW(4, 11, "yellow", "yellow", MapColor.YELLOW, TextFormatting.YELLOW),
    LIME(5, 10, "lime", "lime", MapColor.LIME, TextFormatting.GREEN),
    PINK(6, 9, "pink", "pink", MapColor.PINK, TextFormatting.LIGHT_PURPLE),
    GRAY(7, 8, "gray", "gray", MapColor.GRAY, TextFormatting.DARK_GRAY),
    SILVER(8, 7, "silver", "silver", MapColor.SILVER, TextFormatting.GRAY),
    CYAN(9, 6, "cyan", "cyan", MapColor.CYAN, TextFormatting.DARK_AQUA),
    PURPLE(10, 5, "purple", "purple", MapColor.PURPLE, TextFormatting.DARK_PURPLE),
    BLUE(11, 4, "blue", "blue", MapColor.BLUE, TextFormatting.DARK_BLUE),
    BROWN(12, 3, "brown", "brown", MapColor.BROWN, TextFormatting.GOLD),
    GREEN(13, 2, "green", "green", MapColor.GREEN, TextFormatting.DARK_GREEN),
    RED(14, 1, "red", "red", MapColor.RED, TextFormatting.DARK_RED),
    BLACK(15, 0, "black", "black", MapColor.BLACK, TextFormatting.BLACK);
    
    private static final DyeColor[] BY_DYE_DAMAGE;
    private static final DyeColor[] BY_METADATA;
    private final int dyeDamage;
    private final int metadata;
    /**
     * Snake-case text such as "light_blue", returned by getUnlocalizedName.
     */
    private final String unlocalizedName;
    /**
     * Camel-case text such as "lightBlue", returned by getName and toString.
     */
    private final String name;
    private final MapColor mapColor;
    private final TextFormatting textFormatting;
    
    static {
        // Each table has one slot per constant, and each index from 0 to 15 is used exactly once,
        // so filling by index leaves no gaps. This block runs after every constant is built.
        BY_DYE_DAMAGE = new DyeColor[values().length];
        BY_METADATA = new DyeColor[values().length];
        for (final DyeColor color : values()) {
            DyeColor.BY_DYE_DAMAGE[color.getDyeDamage()] = color;
            DyeColor.BY_METADATA[color.getMetadata()] = color;
        }
    }
    
    private DyeColor(int dyeDamage, int metadata, String unlocalizedName, String name, MapColor mapColor, TextFormatting textFormatting) {
        this.dyeDamage = dyeDamage;
        this.metadata = metadata;
        this.unlocalizedName = unlocalizedName;
        this.name = name;
        this.mapColor = mapColor;
        this.textFormatting = textFormatting;
    }
    
    public int getDyeDamage() {
        return this.dyeDamage;
    }
    
    public int getMetadata() {
        return this.metadata;
    }
    
    public String getName() {
        return this.name;
    }
    
    public MapColor getMapColor() {
        return this.mapColor;
    }
    
    public static DyeColor byMetadata(int metadata) {
        // Out-of-range metadata becomes 0, so byMetadata(-1) and byMetadata(16) both return BLACK.
        if (metadata < 0 || metadata >= DyeColor.BY_METADATA.length) {
            metadata = 0;
        }
        return DyeColor.BY_METADATA[metadata];
    }
    
    public static DyeColor byDyeDamage(int dyeDamage) {
        // Out-of-range damage becomes 0, so byDyeDamage(99) returns WHITE.
        if (dyeDamage < 0 || dyeDamage >= DyeColor.BY_DYE_DAMAGE.length) {
            dyeDamage = 0;
        }
        return DyeColor.BY_DYE_DAMAGE[dyeDamage];
    }
    
    @Override
    public String toString() {
        return this.name;
    }
    
    @Override
    public String getUnlocalizedName() {
        return this.unlocalizedName;
    }
}
