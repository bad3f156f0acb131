/* Stand-in for the game's MutableBlockPos (the host); only the members this project calls. */
package unnamed;

public class MutableBlockPos {
    private int x, y, z;

    public BlockPos setPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return new BlockPos(this.x, this.y, this.z);
    }
}
