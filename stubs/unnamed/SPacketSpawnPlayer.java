/* Stand-in for the game's SPacketSpawnPlayer (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnPlayer extends ObjectPacket {
    public final int entityId;

    public SPacketSpawnPlayer(PlayerEntity player) {
        this.entityId = player.getEntityId();
    }
}
