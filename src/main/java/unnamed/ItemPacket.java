/*
 * Carries a single block position, sent with the buffer's block-position methods, and passes
 * itself to the handler on receipt.
 */
package unnamed;

public class ItemPacket implements Packet<PacketHandler> {

    private BlockPos item;

    public ItemPacket() {
    }

    public ItemPacket(BlockPos item) {
        this.item = item;
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void read(PacketBuffer buf) {
        this.item = buf.readBlockPos();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeBlockPos(this.item);
    }

    public BlockPos getItem() {
        return item;
    }
}
