/*
 * The click GUI's colours: primary (titles, enabled modules, progress), secondary (title gradient
 * end) and tertiary (the empty part of the progress bar).
 */
package unnamed;

import java.awt.Color;

public class GuiTheme {
    private Color primaryColor = new Color(255, 148, 0);
    private Color secondaryColor = new Color(255, 87, 0);
    private Color tertiaryColor = new Color(80, 80, 80);

    public Color getPrimaryColor() {
        return primaryColor;
    }

    public Color getSecondaryColor() {
        return secondaryColor;
    }

    public Color getTertiaryColor() {
        return tertiaryColor;
    }
}
