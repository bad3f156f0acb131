/* Stand-in for the game's WeightedRandom (the host); only the members this project calls. */
package unnamed;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {
    public static WeightedRandomItem getRandomItem(Random random, Collection<? extends WeightedRandomItem> items) {
        int total = 0;
        for (WeightedRandomItem item : items) {
            total += item.weight;
        }
        if (total <= 0) {
            return null;
        }
        int roll = random.nextInt(total);
        for (WeightedRandomItem item : items) {
            roll -= item.weight;
            if (roll < 0) {
                return item;
            }
        }
        return null;
    }
}
