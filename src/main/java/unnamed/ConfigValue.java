/*
 * Holds one configuration string of a fixed type, along with boolean, int and double readings of
 * it that are parsed each time the value is set.
 */
package unnamed;

class ConfigValue {
    private String value;
    private boolean booleanValue;
    private int intValue;
    private double doubleValue;
    private final ConfigType type;
    
    public ConfigValue(String value, ConfigType type) {
        this.type = type;
        this.setValue(value);
    }
    
    public void setValue(String value) {
        this.value = value;
        // Exactly "true" or "false" set only the boolean and return early, so the int and double
        // keep whatever they held before.
        if (value != null) {
            if (value.equals("false")) {
                this.booleanValue = false;
                return;
            }
            if (value.equals("true")) {
                this.booleanValue = true;
                return;
            }
        }
        // For any other text, "42" gives boolean false, int 42 and double 42.0, while "TRUE" gives
        // true and int 1, because parseInt fails and the fallback stays.
        this.booleanValue = Boolean.parseBoolean(value);
        this.intValue = this.booleanValue ? 1 : 0;
        try {
            this.intValue = Integer.parseInt(value);
        }
        catch (NumberFormatException ex) {}
        
        try {
            this.doubleValue = Double.parseDouble(value);
        }
        catch (NumberFormatException ex2) {}
    }
    
    public String getValue() {
        return this.value;
    }
    
    public boolean getBooleanValue() {
        return this.booleanValue;
    }
    
    public int getIntValue() {
        return this.intValue;
    }
    
    public ConfigType getType() {
        return this.type;
    }
}
