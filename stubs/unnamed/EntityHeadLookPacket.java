/* Stand-in for the game's EntityHeadLookPacket (the host); only the members this project calls. */
package unnamed;

public class EntityHeadLookPacket extends ObjectPacket {
    public final int entityId;
    public final byte headYaw;

    public EntityHeadLookPacket(Entity entity, byte headYaw) {
        this.entityId = entity.getEntityId();
        this.headYaw = headYaw;
    }
}
