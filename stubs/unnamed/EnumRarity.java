/* Stand-in for the game's EnumRarity (the host); only the members this project calls. */
package unnamed;

/** How rare an item is; its name is shown in the rarity's colour. */
public enum EnumRarity {
    COMMON(TextFormatting.WHITE),
    UNCOMMON(TextFormatting.YELLOW),
    RARE(TextFormatting.AQUA),
    EPIC(TextFormatting.LIGHT_PURPLE);

    public final TextFormatting color;

    EnumRarity(TextFormatting color) {
        this.color = color;
    }
}
