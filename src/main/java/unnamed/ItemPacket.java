/*
 * Carries a single block position, sent with the buffer's block-position methods, and passes
 * itself to the handler on receipt.
 */
package unnamed;

public class ItemPacket implements Packet<PacketHandler> {

    private BlockPos pos;

    public ItemPacket() {
    }

    public ItemPacket(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void read(PacketBuffer buf) {
        this.pos = buf.readBlockPos();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeBlockPos(this.pos);
    }

    public BlockPos getPos() {
        return pos;
    }
}
