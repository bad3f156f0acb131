/* Stand-in for the game's PropertyBool (the host); only the members this project calls. */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class PropertyBool implements IProperty<Boolean> {
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool create(String name) {
        return new PropertyBool(name);
    }

    public String getName() {
        return name;
    }

    public Collection<Boolean> getAllowedValues() {
        return Arrays.asList(Boolean.TRUE, Boolean.FALSE);
    }
}
