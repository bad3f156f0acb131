/* Stand-in for the game's DataWatcher (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps values in a map by id; a repeated addObject here silently overwrites, while the game's
 * watcher throws on a duplicate id.
 */
public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();
    private boolean changed;

    public void addObject(int id, Object value) {
        values.put(id, value);
    }

    public void updateObject(int id, Object value) {
        if (!value.equals(values.get(id))) {
            values.put(id, value);
            changed = true;
        }
    }

    public byte getWatchableObjectByte(int id) {
        return (Byte) values.get(id);
    }

    public int getWatchableObjectInt(int id) {
        return (Integer) values.get(id);
    }

    public String getWatchableObjectString(int id) {
        return (String) values.get(id);
    }

    public float getFloat(int id) {
        return (Float) values.get(id);
    }

    public byte getByte(int id) {
        return getWatchableObjectByte(id);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public boolean hasChanged() {
        return changed;
    }

    public void clearChanged() {
        changed = false;
    }
}
