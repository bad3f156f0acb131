/* Stand-in for the game's LookAtTradingPlayerGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class LookAtTradingPlayerGoal extends Goal {
    protected final LivingEntity entity;

    public LookAtTradingPlayerGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
