/* Stand-in for the game's EntityVelocityPacket (the host); only the members this project calls. */
package unnamed;

public class EntityVelocityPacket extends ObjectPacket {
    public final int entityId;
    public final double motionX, motionY, motionZ;

    public EntityVelocityPacket(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public EntityVelocityPacket(Entity entity) {
        this(entity.getEntityId(), entity.motionX, entity.motionY, entity.motionZ);
    }

    /** Arriving at the client, the packet is handled by the client's network handler. */
    @Override
    public void handle(PacketListener listener) {
        ((NetHandler) listener).handleEntityVelocity(this);
    }
}
