/* Stand-in for the game's ItemMap (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ItemMap extends Item {
    /** Map states by the stack's damage value. */
    public final Map<Integer, MapState> states = new HashMap<Integer, MapState>();

    public MapState getMapState(ItemStack stack, World world) {
        MapState state = states.get(stack.getItemDamage());
        if (state == null) {
            state = new MapState("map_" + stack.getItemDamage());
            states.put(stack.getItemDamage(), state);
        }
        return state;
    }

    /** No update is due in the stand-in. */
    public Packet createUpdatePacket(ItemStack stack, World world, PlayerEntity player) {
        return null;
    }
}
