/*
 * Entity packet carrying only yaw, head yaw and on-ground state after the id. Like the movement
 * packet, it is marked silent in both constructors and never sends that field.
 */
package unnamed;

public class EntityLookPacket extends EntityPacket {

    public EntityLookPacket() {
        this.silent = true;
    }

    public EntityLookPacket(int entityId, byte yawByte, byte headYaw, boolean onGround) {
        super(entityId);
        this.yawByte = yawByte;
        this.headYaw = headYaw;
        this.silent = true;
        this.onGround = onGround;
    }

    @Override
    public void read(PacketBuffer buf) {
        super.read(buf);
        yawByte = buf.readByte();
        headYaw = buf.readByte();
        onGround = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        super.write(buf);
        buf.writeByte(yawByte);
        buf.writeByte(headYaw);
        buf.writeBoolean(onGround);
    }
}
