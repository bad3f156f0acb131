/* Stand-in for the game's EntityTagPacket (the host); only the members this project calls. */
package unnamed;

public class EntityTagPacket implements Packet<PacketListener> {
    public final int entityId;
    public final NBTTagCompound tag;

    public EntityTagPacket(int entityId, NBTTagCompound tag) {
        this.entityId = entityId;
        this.tag = tag;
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
