/* Stand-in for the game's TemptGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class TemptGoal extends Goal {
    protected final LivingEntity entity;

    public TemptGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
