/*
 * Entity packet that adds x, y and z deltas and on-ground state after the id. read must
 * consume these in exactly the order write emits them, after the base id.
 */
package unnamed;

public class EntityRelativeMovePacket extends EntityPacket {

    public EntityRelativeMovePacket() {
    }

    public EntityRelativeMovePacket(int entityId, byte deltaX, byte deltaY, byte deltaZ, boolean onGround) {
        super(entityId);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZ = deltaZ;
        this.onGround = onGround;
    }


    @Override
    public void read(PacketBuffer buf) {
        super.read(buf);
        this.deltaX = buf.readByte();
        this.deltaY = buf.readByte();
        this.deltaZ = buf.readByte();
        this.onGround = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        super.write(buf);
        buf.writeByte(this.deltaX);
        buf.writeByte(this.deltaY);
        buf.writeByte(this.deltaZ);
        buf.writeBoolean(this.onGround);
    }
}
