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
        // The copy shares nested compounds and lists with this one, unlike the game's class, which
        // copies each tag deeply.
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

    public void setIntArray(String key, int[] value) {
        values.put(key, value);
    }

    public int[] getIntArray(String key) {
        Object v = values.get(key);
        return v instanceof int[] ? (int[]) v : new int[0];
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public int getInt(String key) {
        return getInteger(key);
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    public void setTag(String key, NBTBase value) {
        values.put(key, value);
    }

    public NBTTagCompound getCompoundTag(String key) {
        Object v = values.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public NBTTagCompound getCompound(String key) {
        return getCompoundTag(key);
    }

    public NBTTagList getTagList(String key, int type) {
        Object v = values.get(key);
        // The type is ignored here, while the game's class gives an empty list when a non-empty
        // list holds another type.
        return v instanceof NBTTagList ? (NBTTagList) v : new NBTTagList();
    }

    /* Type 99 stands for any number; otherwise the stored tag's id must equal type (1 byte, 3 int, 8 string, 9 list, 10 compound). */
    public boolean hasKey(String key, int type) {
        Object v = values.get(key);
        // Shorts, stored as integers, report type 3 instead of 2, and int arrays report no type
        // instead of 11.
        int id = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof String ? 8 : v instanceof NBTBase ? ((NBTBase) v).getId() : 0;
        return v != null && (id == type || type == 99 && v instanceof Number);
    }

    public java.util.Set<String> getKeySet() {
        return values.keySet();
    }

    public void removeTag(String key) {
        values.remove(key);
    }

    public void setShort(String key, short value) {
        setInteger(key, value);
    }

    public short getShort(String key) {
        return (short) getInteger(key);
    }

    public NBTBase getTag(String key) {
        Object v = values.get(key);
        return v instanceof NBTBase ? (NBTBase) v : null;
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }
}
