/* Stand-in for the game's SPacketSpawnPainting (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnPainting extends ObjectPacket {
    public final int entityId;

    public SPacketSpawnPainting(EntityPainting painting) {
        this.entityId = painting.getEntityId();
    }
}
