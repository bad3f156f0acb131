/* Stand-in for the game's LookControl (the host); only the members this project calls. */
package unnamed;

public class LookControl {
    private final LivingEntity mob;
    /** Ticks this control was updated. */
    public int updates;

    public LookControl(LivingEntity mob) {
        this.mob = mob;
    }

    /** The entity to look at, or null. */
    public Entity lookTarget;

    public void setLookAt(Entity target) {
        lookTarget = target;
    }

    public void onUpdateLookHelper() {
        updates++;
    }
}
