/* Stand-in for the game's TextField (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class TextField {
    public int x;
    public int y;
    private String text = "";
    private int maxStringLength = 32;
    private boolean focused;
    private boolean canLoseFocus = true;
    private boolean visible = true;
    private boolean enableBackgroundDrawing = true;
    private int textColor;

    /**
     * The id, font renderer, width and height are ignored here, while the game's field keeps them
     * for drawing and clicks.
     */
    public TextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
    }

    public void setMaxStringLength(int length) {
        this.maxStringLength = length;
    }

    public void setEnableBackgroundDrawing(boolean enable) {
        this.enableBackgroundDrawing = enable;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setText(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public String getText() {
        return text;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    /** Takes a key only while focused: backspace (14) deletes the last character, a printable one is appended. */
    public boolean handleKeyTyped(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127) {
            setText(text + typedChar);
            return true;
        }
        return false;
    }

    /**
     * Draws nothing, unlike the game's field.
     */
    public void drawTextBox() {
    }
}
