/* Stand-in for the game's FallHelper (the host); only the members this project calls. */
package unnamed;

public class FallHelper {
    private final LivingEntity mob;
    /** Fall distance seen at the last update. */
    public float lastFallDistance;

    public FallHelper(LivingEntity mob) {
        this.mob = mob;
    }

    public void update() {
        lastFallDistance = mob.fallDistance;
    }
}
