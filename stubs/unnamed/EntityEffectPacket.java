/* Stand-in for the game's EntityEffectPacket (the host); only the members this project calls. */
package unnamed;

public class EntityEffectPacket implements Packet<PacketListener> {
    public final int entityId;
    public final PotionEffect effect;

    public EntityEffectPacket(int entityId, PotionEffect effect) {
        this.entityId = entityId;
        this.effect = effect;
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
