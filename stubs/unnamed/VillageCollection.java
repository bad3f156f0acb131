/* Stand-in for the game's VillageCollection (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VillageCollection {
    public final List<Village> villages = new ArrayList<Village>();
    /** Positions reported by villagers, as addVillage records them. */
    public final List<BlockPos> reportedPositions = new ArrayList<BlockPos>();

    public void addVillage(BlockPos pos) {
        reportedPositions.add(pos);
    }

    /** The village whose centre is nearest to pos, if that is within radius plus the village's own radius; else null. */
    public Village getNearestVillage(BlockPos pos, int radius) {
        Village nearest = null;
        double best = Double.MAX_VALUE;
        for (Village village : villages) {
            BlockPos c = village.getCenter();
            double dx = c.getX() - pos.getX(), dy = c.getY() - pos.getY(), dz = c.getZ() - pos.getZ();
            double distanceSq = dx * dx + dy * dy + dz * dz;
            double reach = radius + village.getRadius();
            if (distanceSq < best && distanceSq <= reach * reach) {
                nearest = village;
                best = distanceSq;
            }
        }
        return nearest;
    }
}
