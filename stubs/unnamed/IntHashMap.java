/* Stand-in for the game's IntHashMap (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IntHashMap<V> {
    private final Map<Integer, V> map = new HashMap<Integer, V>();

    public V get(int key) {
        return map.get(key);
    }

    public void put(int key, V value) {
        map.put(key, value);
    }

    public void clear() {
        map.clear();
    }
}
