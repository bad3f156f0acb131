/* Stand-in for the game's PropertyEnum (the host); only the members this project calls. */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Allowed values: every constant of the enum class, in declaration order.
 */
public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;

    protected PropertyEnum(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public static <T extends Enum<T>> PropertyEnum<T> create(String name, Class<T> valueClass) {
        return new PropertyEnum<T>(name, valueClass);
    }

    public String getName() {
        return name;
    }

    public Collection<T> getAllowedValues() {
        return Arrays.asList(valueClass.getEnumConstants());
    }
}
