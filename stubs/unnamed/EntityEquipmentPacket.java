/* Stand-in for the game's EntityEquipmentPacket (the host); only the members this project calls. */
package unnamed;

public class EntityEquipmentPacket implements Packet<PacketListener> {
    public final int entityId, slot;
    public final ItemStack stack;

    public EntityEquipmentPacket(int entityId, int slot, ItemStack stack) {
        this.entityId = entityId;
        this.slot = slot;
        this.stack = stack;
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
