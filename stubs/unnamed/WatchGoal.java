/* Stand-in for the game's WatchGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class WatchGoal extends Goal {
    protected final LivingEntity entity;

    public WatchGoal(LivingEntity entity, float distance) {
        this.entity = entity;
    }
}
