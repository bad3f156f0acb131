/* Stand-in for the game's tile entity update packet (the host); only the members this project calls. */
package unnamed;

/** Carries a tile entity's position, an action id and its NBT; only position and action go over the buffer. */
public class SPacketUpdateTileEntity implements Packet<PacketListener> {
    public BlockPos pos;
    public int action;
    public NBTTagCompound nbt;

    public SPacketUpdateTileEntity() {
    }

    public SPacketUpdateTileEntity(BlockPos pos, int action, NBTTagCompound nbt) {
        this.pos = pos;
        this.action = action;
        this.nbt = nbt;
    }

    public void read(PacketBuffer buffer) {
        pos = buffer.readBlockPos();
        action = buffer.readUnsignedByte();
    }

    public void write(PacketBuffer buffer) {
        buffer.writeBlockPos(pos);
        buffer.writeByte(action);
    }

    /* The stand-in has no client tile entities to update. */
    public void handle(PacketListener listener) {
    }
}
