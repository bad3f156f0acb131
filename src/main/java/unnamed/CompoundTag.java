/*
 * The client's settings tag: named values that modules read with a default and write back, and
 * nested tags (e.g. the click GUI's panel positions) inside the client config.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public Map<String, Object> getValues() {
        return values;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public int getInt(String key, int def) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    public int getInteger(String key, int def) {
        return getInt(key, def);
    }

    public long getLong(String key, long def) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : def;
    }

    public double getDouble(String key, double def) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : def;
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public void setInt(String key, int value) {
        put(key, value);
    }

    public void setInteger(String key, int value) {
        put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        put(key, value);
    }

    public void setDouble(String key, double value) {
        put(key, value);
    }

    public void setTag(String key, CompoundTag tag) {
        put(key, tag);
    }

    /** The nested tag stored under key, or null. */
    public CompoundTag getTag(String key) {
        Object v = values.get(key);
        return v instanceof CompoundTag ? (CompoundTag) v : null;
    }
}
