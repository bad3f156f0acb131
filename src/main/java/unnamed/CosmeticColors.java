package unnamed;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/** The colours the client keeps for player names, used to tint their ears. */
public class CosmeticColors {
    private final Map<String, Color> colors = new HashMap<String, Color>();

    public void setColor(String name, Color color) {
        colors.put(name, color);
    }

    public boolean hasColor(String name) {
        return colors.containsKey(name);
    }

    public Color getColor(String name) {
        return colors.get(name);
    }
}
