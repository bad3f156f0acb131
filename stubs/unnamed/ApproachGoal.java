/* Stand-in for the game's ApproachGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class ApproachGoal extends Goal {
    protected final LivingEntity entity;

    public ApproachGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
