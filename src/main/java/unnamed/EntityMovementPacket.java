/*
 * Entity packet that adds flags, rotation, pitch, yaw, head yaw and on-ground state after the id.
 */
package unnamed;

public class EntityMovementPacket extends EntityPacket {

    public EntityMovementPacket() {
        // silent is not part of the wire format, so a received packet gets true from this
        // constructor rather than from the stream.
        this.silent = true;
    }

    public EntityMovementPacket(int entityId, byte flags, byte rotation, byte pitchByte, byte yawByte, byte headYaw, boolean onGround) {
        super(entityId);
        this.flags = flags;
        this.rotation = rotation;
        this.pitchByte = pitchByte;
        this.yawByte = yawByte;
        this.headYaw = headYaw;
        this.onGround = onGround;
        this.silent = true;
    }

    @Override
    public void read(PacketBuffer buf) {
        super.read(buf);
        // Five bytes and then a boolean, in the same order write uses.
        flags = buf.readByte();
        rotation = buf.readByte();
        pitchByte = buf.readByte();
        yawByte = buf.readByte();
        headYaw = buf.readByte();
        onGround = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        super.write(buf);
        buf.writeByte(flags);
        buf.writeByte(rotation);
        buf.writeByte(pitchByte);
        buf.writeByte(yawByte);
        buf.writeByte(headYaw);
        buf.writeBoolean(onGround);
    }
}
