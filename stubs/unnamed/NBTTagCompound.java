/* Stand-in for the game's NBTTagCompound (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    final Map<String, Object> values = new HashMap<String, Object>();

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public NBTBase copy() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.values.putAll(values);
        return tag;
    }

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public byte getByte(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).byteValue() : 0;
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }
}
