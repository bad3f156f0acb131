/* Stand-in for the game's LookIdleGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class LookIdleGoal extends Goal {
    protected final LivingEntity entity;

    public LookIdleGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
