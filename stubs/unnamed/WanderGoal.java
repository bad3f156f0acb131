/* Stand-in for the game's WanderGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class WanderGoal extends Goal {
    protected final LivingEntity entity;

    public WanderGoal(LivingEntity entity) {
        this(entity, 1.0D);
    }

    public WanderGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
