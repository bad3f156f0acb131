/*
 * Entity packet that adds x, y and z deltas, yaw, pitch and on-ground state after the id.
 */
package unnamed;

public class EntityMovementPacket extends EntityPacket {

    public EntityMovementPacket() {
        // rotating is not part of the wire format, so a received packet gets true from this
        // constructor rather than from the stream.
        this.rotating = true;
    }

    public EntityMovementPacket(int entityId, byte deltaX, byte deltaY, byte deltaZ, byte yaw, byte pitch, boolean onGround) {
        super(entityId);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZ = deltaZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        this.rotating = true;
    }

    @Override
    public void read(PacketBuffer buf) {
        super.read(buf);
        // Five bytes and then a boolean, in the same order write uses.
        deltaX = buf.readByte();
        deltaY = buf.readByte();
        deltaZ = buf.readByte();
        yaw = buf.readByte();
        pitch = buf.readByte();
        onGround = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        super.write(buf);
        buf.writeByte(deltaX);
        buf.writeByte(deltaY);
        buf.writeByte(deltaZ);
        buf.writeByte(yaw);
        buf.writeByte(pitch);
        buf.writeBoolean(onGround);
    }
}
