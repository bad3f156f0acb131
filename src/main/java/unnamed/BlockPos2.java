package unnamed;

/**
 * Whole-number block coordinates used by the mod's bots and modules (kept apart from the game's BlockPos).
 * Built from doubles it takes the block the point lies in.
 */
public class BlockPos2 {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos2(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos2(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos2(Location loc) {
        this(loc.x, loc.y, loc.z);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos2 offset(int dx, int dy, int dz) {
        return new BlockPos2(x + dx, y + dy, z + dz);
    }

    public BlockPos2 add(int dx, int dy, int dz) {
        return offset(dx, dy, dz);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos2)) {
            return false;
        }
        BlockPos2 p = (BlockPos2) o;
        return x == p.x && y == p.y && z == p.z;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
