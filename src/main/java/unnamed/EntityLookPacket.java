/*
 * Entity packet carrying only yaw, pitch and on-ground state after the id. Like the movement
 * packet, it is marked rotating in both constructors and never sends that field.
 */
package unnamed;

public class EntityLookPacket extends EntityPacket {

    public EntityLookPacket() {
        this.rotating = true;
    }

    public EntityLookPacket(int entityId, byte yaw, byte pitch, boolean onGround) {
        super(entityId);
        this.yaw = yaw;
        this.pitch = pitch;
        this.rotating = true;
        this.onGround = onGround;
    }

    @Override
    public void read(PacketBuffer buf) {
        super.read(buf);
        yaw = buf.readByte();
        pitch = buf.readByte();
        onGround = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        super.write(buf);
        buf.writeByte(yaw);
        buf.writeByte(pitch);
        buf.writeBoolean(onGround);
    }
}
