/* Stand-in for the game's SPacketSpawnExperienceOrb (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnExperienceOrb implements Packet<PacketListener> {
    public final int entityId, xpValue;

    public SPacketSpawnExperienceOrb(ExperienceOrb orb) {
        this.entityId = orb.getEntityId();
        this.xpValue = orb.xpValue;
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
