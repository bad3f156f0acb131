/* Stand-in for the game's TradePlayerGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class TradePlayerGoal extends Goal {
    protected final LivingEntity entity;

    public TradePlayerGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
