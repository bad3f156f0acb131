/* Stand-in for the game's Village (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Village {
    private final BlockPos center;
    private final int radius;
    private int restockCount;
    private int villagerDeaths;
    private final Map<String, Integer> reputation = new HashMap<String, Integer>();
    public final List<LivingEntity> aggressors = new ArrayList<LivingEntity>();

    /**
     * Centre and radius stay as given here, while the game's village recomputes both as its doors
     * change.
     */
    public Village(BlockPos center, int radius) {
        this.center = center;
        this.radius = radius;
    }

    public BlockPos getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public int getRestockCount() {
        return restockCount;
    }

    public void setRestockCount(int restockCount) {
        this.restockCount = restockCount;
    }

    public int getReputation(String playerName) {
        Integer value = reputation.get(playerName);
        return value == null ? 0 : value;
    }

    /** Changes the player's reputation, kept between -30 and 10. */
    public int adjustReputation(String playerName, int change) {
        int value = Math.max(-30, Math.min(10, getReputation(playerName) + change));
        reputation.put(playerName, value);
        return value;
    }

    public void addAggressor(LivingEntity entity) {
        aggressors.add(entity);
    }

    public int getVillagerDeaths() {
        return villagerDeaths;
    }

    public void onVillagerDeath() {
        ++villagerDeaths;
    }
}
