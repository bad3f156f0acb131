/* Stand-in for the game's MutableBlockPos (the host); only the members this project calls. */
package unnamed;

public class MutableBlockPos extends BlockPos {
    private int x, y, z;

    public MutableBlockPos() {
        this(0, 0, 0);
    }

    public MutableBlockPos(int x, int y, int z) {
        super(x, y, z);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Moves this position to the block holding the point. */
    public MutableBlockPos setPos(double x, double y, double z) {
        this.x = MathHelper.floor(x);
        this.y = MathHelper.floor(y);
        this.z = MathHelper.floor(z);
        return this;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).getX() == x && ((BlockPos) o).getY() == y && ((BlockPos) o).getZ() == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    public BlockPos setPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        // Gives a new BlockPos here, where the game's class returns this position itself.
        return new BlockPos(this.x, this.y, this.z);
    }
}
