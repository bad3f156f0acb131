/* Stand-in for the game's EntityTracker (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntityTracker {
    /** Packets sent for entities: {entity, packet}. */
    public final List<Object[]> sent = new ArrayList<Object[]>();

    public void sendToAllTracking(Entity entity, Object packet) {
        sent.add(new Object[] {entity, packet});
    }
}
