/* Stand-in for the game's map data (the host); only the members this project calls. Colors hold a 128 by 128 grid, row by row. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapState {

    public final String name;
    public byte scale;
    public final Map<String, MapIcon> icons = new LinkedHashMap<String, MapIcon>();
    public byte[] colors = new byte[16384];

    public MapState(String name) {
        this.name = name;
    }
}
