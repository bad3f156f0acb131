/*
 * Entity packet that adds flags, rotation, pitch byte and on-ground state after the id. read must
 * consume these in exactly the order write emits them, after the base id.
 */
package unnamed;

public class EntityRotationPacket extends EntityPacket {

    public EntityRotationPacket() {
    }

    public EntityRotationPacket(int entityId, byte flags, byte rotation, byte pitchByte, boolean onGround) {
        super(entityId);
        this.flags = flags;
        this.rotation = rotation;
        this.pitchByte = pitchByte;
        this.onGround = onGround;
    }


    @Override
    public void read(PacketBuffer buf) {
        super.read(buf);
        this.flags = buf.readByte();
        this.rotation = buf.readByte();
        this.pitchByte = buf.readByte();
        this.onGround = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) {
        super.write(buf);
        buf.writeByte(this.flags);
        buf.writeByte(this.rotation);
        buf.writeByte(this.pitchByte);
        buf.writeBoolean(this.onGround);
    }
}
