/* Stand-in for the game's WatchClosestGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class WatchClosestGoal extends Goal {
    protected final LivingEntity entity;

    public WatchClosestGoal(LivingEntity entity, Class<? extends Entity> watched, float distance, float chance) {
        this.entity = entity;
    }
}
