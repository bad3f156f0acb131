/* Stand-in for the game's NBTTagList (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    /**
     * Takes a tag of any type here, while the game's class drops a tag whose type differs from
     * that of the list's first tag.
     */
    public void appendTag(NBTBase tag) {
        tags.add(tag);
    }

    public NBTTagCompound getCompoundTagAt(int i) {
        if (i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound) {
            return (NBTTagCompound) tags.get(i);
        }
        return new NBTTagCompound();
    }

    public float getFloatAt(int i) {
        if (i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagFloat) {
            return ((NBTTagFloat) tags.get(i)).getFloat();
        }
        return 0.0F;
    }

    public int tagCount() {
        return tags.size();
    }

    public int getTagType() {
        return tags.isEmpty() ? 0 : tags.get(0).getId();
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public NBTTagList copy() {
        NBTTagList list = new NBTTagList();
        for (NBTBase tag : tags) {
            list.appendTag(tag.copy());
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
