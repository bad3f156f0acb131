/* Stand-in for the game's RangedAttribute (the host); only the members this project calls. */
package unnamed;

/**
 * The constructor checks nothing, unlike the game's, which throws when minimum exceeds maximum or
 * the default lies outside that range.
 */
public class RangedAttribute implements IAttribute {
    private final IAttribute parent;
    private final String name;
    private final double defaultValue;
    private final double minimum;
    private final double maximum;
    private String description;
    private boolean shouldWatch;

    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
        this.parent = parent;
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public RangedAttribute setDescription(String description) {
        this.description = description;
        return this;
    }

    public RangedAttribute setShouldWatch(boolean shouldWatch) {
        this.shouldWatch = shouldWatch;
        return this;
    }

    public boolean getShouldWatch() {
        return shouldWatch;
    }

    @Override
    public String getAttributeUnlocalizedName() {
        return name;
    }

    @Override
    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public double clampValue(double value) {
        return value < minimum ? minimum : (value > maximum ? maximum : value);
    }
}
