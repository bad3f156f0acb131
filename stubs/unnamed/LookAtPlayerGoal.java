/* Stand-in for the game's LookAtPlayerGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class LookAtPlayerGoal extends Goal {
    protected final LivingEntity entity;

    public LookAtPlayerGoal(LivingEntity entity, Class<? extends Entity> watched, float distance) {
        this.entity = entity;
    }
}
