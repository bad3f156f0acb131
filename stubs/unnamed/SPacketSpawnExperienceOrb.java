/* Stand-in for the game's SPacketSpawnExperienceOrb (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnExperienceOrb extends ObjectPacket {
    public final int entityId, xpValue;

    public SPacketSpawnExperienceOrb(ExperienceOrb orb) {
        this.entityId = orb.getEntityId();
        this.xpValue = orb.xpValue;
    }
}
