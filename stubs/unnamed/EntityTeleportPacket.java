/* Stand-in for the game's EntityTeleportPacket (the host); only the members this project calls. */
package unnamed;

public class EntityTeleportPacket implements Packet<PacketListener> {
    public final int entityId, x, y, z;
    public final byte yaw, pitch;
    public final boolean onGround;

    public EntityTeleportPacket(int entityId, int x, int y, int z, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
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
