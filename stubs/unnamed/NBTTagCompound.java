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
}
