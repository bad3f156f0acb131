/* Stand-in for the game's EntityMetadataPacket (the host); only the members this project calls. */
package unnamed;

public class EntityMetadataPacket implements Packet<PacketListener> {
    public final int entityId;
    public final boolean all;

    public EntityMetadataPacket(int entityId, DataWatcher watcher, boolean all) {
        this.entityId = entityId;
        this.all = all;
        watcher.clearChanged();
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
