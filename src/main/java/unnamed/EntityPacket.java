/*
 * Base for entity update packets. It serializes only the entity id as a varint, and subclasses
 * read and write their own fields after it. The protected fields keep their defaults unless a
 * subclass sets them.
 */
package unnamed;

public class EntityPacket implements Packet<PacketHandler> {

    protected int entityId;
    protected byte flags;
    protected byte rotation;
    protected byte pitchByte;
    protected byte yawByte;
    protected byte headYaw;
    protected boolean onGround;
    protected boolean silent;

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

    public byte getFlags() {
        return this.flags;
    }

    public byte getRotation() {
        return this.rotation;
    }

    public byte getPitchByte() {
        return this.pitchByte;
    }

    public byte getYawByte() {
        return this.yawByte;
    }

    public byte getHeadYaw() {
        return headYaw;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public boolean isOnGround() {
        return onGround;
    }
}
