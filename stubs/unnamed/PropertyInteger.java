/* Stand-in for the game's PropertyInteger (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Skips the game's throw for min below zero or max not above min.
 */
public class PropertyInteger implements IProperty<Integer> {
    private final String name;
    private final int min;
    private final int max;

    protected PropertyInteger(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public static PropertyInteger create(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    public String getName() {
        return name;
    }

    public Collection<Integer> getAllowedValues() {
        List<Integer> values = new ArrayList<Integer>();
        for (int i = min; i <= max; ++i) {
            values.add(i);
        }
        return values;
    }
}
