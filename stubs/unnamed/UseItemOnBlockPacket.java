/* Stand-in for the game's window click packet, under the name the project uses (the host); only the members this project calls. */
package unnamed;

public class UseItemOnBlockPacket {

    public final int face, x, y, z;
    public final ItemStack stack;
    public final short sequence;

    public UseItemOnBlockPacket(int face, int x, int y, int z, ItemStack stack, short sequence) {
        this.face = face;
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
        this.sequence = sequence;
    }
}
