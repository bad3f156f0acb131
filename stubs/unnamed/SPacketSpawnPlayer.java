/* Stand-in for the game's SPacketSpawnPlayer (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnPlayer implements Packet<PacketListener> {
    public final int entityId;

    public SPacketSpawnPlayer(PlayerEntity player) {
        this.entityId = player.getEntityId();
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
