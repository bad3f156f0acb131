/* Stand-in for the game's client network handler (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NetHandler implements PacketListener {
    /** The player list the server sent, by profile id. */
    public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<UUID, NetworkPlayerInfo>();

    public NetworkPlayerInfo getPlayerInfo(UUID id) {
        return playerInfoMap.get(id);
    }

    /** An arriving velocity for the player's own entity becomes its motion as the speed module scales it. */
    public void handleEntityVelocity(EntityVelocityPacket packet) {
        if (packet.entityId == Game.player.getEntityId()) {
            Location motion = Client.getInstance().speed.scaleVector(packet.motionX, packet.motionY, packet.motionZ);
            Game.player.motionX = motion.x;
            Game.player.motionY = motion.y;
            Game.player.motionZ = motion.z;
        }
    }
}
