/* Stand-in for the game's FontRenderer (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class FontRenderer {
    /** Width of one character cell of the stand-in font, in pixels. */
    public static final int CHAR_WIDTH = 6;

    private boolean shadow;
    /** Height of a line of text, in pixels. */
    public int fontHeight = 9;

    /** Width of the text in pixels; formatting codes (the section sign and the letter after it) take no room. */
    public int getStringWidth(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += CHAR_WIDTH;
            }
        }
        return width;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public boolean getShadow() {
        return shadow;
    }

    /** Draws nothing; returns the x after the text. */
    public int drawString(String text, int x, int y, int color) {
        return x + getStringWidth(text);
    }
}
