/* Stand-in for the game's EntityPropertiesPacket (the host); only the members this project calls. */
package unnamed;

public class EntityPropertiesPacket implements Packet<PacketListener> {
    public final int entityId;
    public final java.util.List<Object> attributes;

    public EntityPropertiesPacket(int entityId, java.util.Collection<?> attributes) {
        this.entityId = entityId;
        this.attributes = new java.util.ArrayList<Object>(attributes);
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
