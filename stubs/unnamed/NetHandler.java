/* Stand-in for the game's client network handler (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NetHandler {
    /** The player list the server sent, by profile id. */
    public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<UUID, NetworkPlayerInfo>();

    public NetworkPlayerInfo getPlayerInfo(UUID id) {
        return playerInfoMap.get(id);
    }
}
