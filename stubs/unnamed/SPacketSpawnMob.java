/* Stand-in for the game's SPacketSpawnMob (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnMob implements Packet<PacketListener> {
    public final int entityId;

    public SPacketSpawnMob(LivingEntity entity) {
        this.entityId = entity.getEntityId();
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
