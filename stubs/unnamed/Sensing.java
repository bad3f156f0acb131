/* Stand-in for the game's Sensing (the host); only the members this project calls. */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class Sensing {
    private final LivingEntity mob;
    private final Set<Entity> seen = new HashSet<Entity>();

    public Sensing(LivingEntity mob) {
        this.mob = mob;
    }

    public void clearSensingCache() {
        seen.clear();
    }
}
