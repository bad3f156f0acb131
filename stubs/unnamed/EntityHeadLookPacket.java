/* Stand-in for the game's EntityHeadLookPacket (the host); only the members this project calls. */
package unnamed;

public class EntityHeadLookPacket implements Packet<PacketListener> {
    public final int entityId;
    public final byte headYaw;

    public EntityHeadLookPacket(Entity entity, byte headYaw) {
        this.entityId = entity.getEntityId();
        this.headYaw = headYaw;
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
