/* Stand-in for the game's SPacketSpawnPainting (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnPainting implements Packet<PacketListener> {
    public final int entityId;

    public SPacketSpawnPainting(EntityPainting painting) {
        this.entityId = painting.getEntityId();
    }

    /* The stand-in packet is handed over as an object; it is not written to a buffer. */
    @Override
    public void read(PacketBuffer buffer) {
    }

    @Override
    public void write(PacketBuffer buffer) {
    }

    @Override
    public void handle(PacketListener listener) {
    }
}
