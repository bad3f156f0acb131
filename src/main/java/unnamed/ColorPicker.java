/*
 * The client's colour picker: the colour the colour settings module chose (or the rainbow colour).
 */
package unnamed;

import java.awt.Color;

public class ColorPicker {
    private Color color = Color.WHITE;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
