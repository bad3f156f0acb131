/* Stand-in for the game's AvoidGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class AvoidGoal extends Goal {
    protected final LivingEntity entity;

    public AvoidGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
