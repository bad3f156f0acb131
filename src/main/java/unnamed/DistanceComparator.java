package unnamed;

import java.util.Comparator;

/** Orders locations by their distance to a fixed point, nearest first. */
public class DistanceComparator implements Comparator<Location> {
    private final Location origin;

    public DistanceComparator(Location origin) {
        this.origin = origin;
    }

    @Override
    public int compare(Location a, Location b) {
        return Double.compare(a.distanceSquared(origin), b.distanceSquared(origin));
    }
}
