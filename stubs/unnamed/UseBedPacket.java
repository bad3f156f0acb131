/* Stand-in for the game's UseBedPacket (the host); only the members this project calls. */
package unnamed;

public class UseBedPacket implements Packet<PacketListener> {
    public final int entityId;
    public final BlockPos pos;

    public UseBedPacket(PlayerEntity player, BlockPos pos) {
        this.entityId = player.getEntityId();
        this.pos = pos;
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
