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
    private static final String __OBFID = "CL_00000137";
    
    public ConfigValue(String par1Str, ConfigType par2ConfigKey) {
        this.type = par2ConfigKey;
        this.setValue(par1Str);
    }
    
    public void setValue(String par1Str) {
        this.value = par1Str;
        // Exactly "true" or "false" set only the boolean and return early, so the int and double
        // keep whatever they held before.
        if (par1Str != null) {
            if (par1Str.equals("false")) {
                this.booleanValue = false;
                return;
            }
            if (par1Str.equals("true")) {
                this.booleanValue = true;
                return;
            }
        }
        // For any other text, "42" gives boolean false, int 42 and double 42.0, while "TRUE" gives
        // true and int 1, because parseInt fails and the fallback stays.
        this.booleanValue = Boolean.parseBoolean(par1Str);
        this.intValue = this.booleanValue ? 1 : 0;
        try {
            this.intValue = Integer.parseInt(par1Str);
        }
        catch (NumberFormatException ex) {}
        
        try {
            this.doubleValue = Double.parseDouble(par1Str);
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
