/* Stand-in for the game's TextFormatting (the host); only the members this project calls. */
package unnamed;

public enum TextFormatting {
    BLACK('0'),
    DARK_BLUE('1'),
    DARK_GREEN('2'),
    DARK_AQUA('3'),
    DARK_RED('4'),
    DARK_PURPLE('5'),
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    BLUE('9'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f'),
    BOLD('l'),
    RESET('r');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    /** The text without formatting codes (a section sign and the character after it). */
    public static String stripFormatting(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }

    /** The section sign followed by the code, as the font renderer reads it. */
    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }
}
