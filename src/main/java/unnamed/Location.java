package unnamed;

/**
 * A point in the world (or a direction) held as three doubles; the bots and PathWalker do their
 * position arithmetic with it. Every operation returns a new Location, only the fields are mutable.
 */
public class Location {
    public double x;
    public double y;
    public double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location(BlockPos2 pos) {
        this(pos.getX(), pos.getY(), pos.getZ());
    }

    /** The centre of the block this point lies in (on x and z; y is the block's floor). */
    public Location center() {
        return new Location(Math.floor(x) + 0.5D, Math.floor(y), Math.floor(z) + 0.5D);
    }

    public Location offset(double dx, double dy, double dz) {
        return new Location(x + dx, y + dy, z + dz);
    }

    public Location add(double dx, double dy, double dz) {
        return offset(dx, dy, dz);
    }

    public Location plus(Location other) {
        return offset(other.x, other.y, other.z);
    }

    public Location scale(double factor) {
        return new Location(x * factor, y * factor, z * factor);
    }

    public double lengthSquared() {
        return x * x + y * y + z * z;
    }

    public double length() {
        return Math.sqrt(lengthSquared());
    }

    public Location normalize() {
        double len = length();
        return len == 0.0D ? new Location(0.0D, 0.0D, 0.0D) : scale(1.0D / len);
    }

    public double distanceSquared(Location other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distance(Location other) {
        return Math.sqrt(distanceSquared(other));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Location)) {
            return false;
        }
        Location l = (Location) o;
        return x == l.x && y == l.y && z == l.z;
    }

    @Override
    public int hashCode() {
        long h = Double.doubleToLongBits(x) * 31L + Double.doubleToLongBits(y) * 17L + Double.doubleToLongBits(z);
        return (int) (h ^ (h >>> 32));
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
