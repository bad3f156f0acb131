/*
 * Base for entity update packets. It serializes only the entity id as a varint, and subclasses
 * read and write their own fields after it. The protected fields keep their defaults unless a
 * subclass sets them.
 */
package unnamed;

public class EntityPacket implements Packet<PacketHandler> {

    protected int entityId;
    protected byte deltaX;
    protected byte deltaY;
    protected byte deltaZ;
    protected byte yaw;
    protected byte pitch;
    protected boolean onGround;
    protected boolean rotating;

    public EntityPacket() {
    }

    public EntityPacket(int entityId) {
        this.entityId = entityId;
    }


    @Override
    public void read(PacketBuffer buf) {
        this.entityId = buf.readVarInt();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(this.entityId);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public String toString() {
        // Prefixes the default Object description with Entity_.
        return "Entity_" + super.toString();
    }

    /**
     * Resolves the stored id against the given world.
     */
    public Entity findEntity(World world) {
        return world.getEntityById(this.entityId);
    }

    public byte getDeltaX() {
        return this.deltaX;
    }

    public byte getDeltaY() {
        return this.deltaY;
    }

    public byte getDeltaZ() {
        return this.deltaZ;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getPitch() {
        return pitch;
    }

    public boolean isRotating() {
        return this.rotating;
    }

    public boolean isOnGround() {
        return onGround;
    }
}
