/* Stand-in for the game's sign update packet (the host); only the members this project calls. */
package unnamed;

public class SPacketUpdateSign implements Packet<PacketListener> {
    public World world;
    public BlockPos pos;
    public ITextComponent[] lines;

    public SPacketUpdateSign() {
    }

    public SPacketUpdateSign(World world, BlockPos pos, ITextComponent[] lines) {
        this.world = world;
        this.pos = pos;
        this.lines = new ITextComponent[] {lines[0], lines[1], lines[2], lines[3]};
    }

    public void read(PacketBuffer buffer) {
        pos = buffer.readBlockPos();
        lines = new ITextComponent[4];
        for (int i = 0; i < 4; ++i) {
            lines[i] = buffer.readTextComponent();
        }
    }

    public void write(PacketBuffer buffer) {
        buffer.writeBlockPos(pos);
        for (int i = 0; i < 4; ++i) {
            buffer.writeTextComponent(lines[i]);
        }
    }

    /* The stand-in has no client that shows signs. */
    public void handle(PacketListener listener) {
    }
}
