/* Stand-in for the game's SPacketSpawnMob (the host); only the members this project calls. */
package unnamed;

public class SPacketSpawnMob extends ObjectPacket {
    public final int entityId;

    public SPacketSpawnMob(LivingEntity entity) {
        this.entityId = entity.getEntityId();
    }
}
