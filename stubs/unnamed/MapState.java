/* Stand-in for the game's map data (the host); only the members this project calls. Colors hold a 128 by 128 grid, row by row. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapState {

    public final String name;
    public byte scale;
    public int xCenter;
    public int zCenter;
    public byte dimension;
    public boolean dirty;

    /** The stand-in centres the map on the given block. */
    public void calculateMapCenter(double x, double z, int scale) {
        this.xCenter = (int) Math.floor(x);
        this.zCenter = (int) Math.floor(z);
    }

    public void markDirty() {
        this.dirty = true;
    }
    public final Map<String, MapIcon> icons = new LinkedHashMap<String, MapIcon>();
    public byte[] colors = new byte[16384];

    /** Players the map was last shown to. */
    public final java.util.List<PlayerEntity> visiblePlayers = new java.util.ArrayList<PlayerEntity>();

    public void updateVisiblePlayers(PlayerEntity player, ItemStack stack) {
        if (!visiblePlayers.contains(player)) {
            visiblePlayers.add(player);
        }
    }

    public MapState(String name) {
        this.name = name;
    }
}
