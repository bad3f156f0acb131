/* Stand-in for the game's ChunkMap (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ChunkMap {
    private final Map<Long, Object> map = new HashMap<Long, Object>();

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public Object remove(long key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }
}
