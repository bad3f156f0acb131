/* Stand-in for the game's PlayGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class PlayGoal extends Goal {
    protected final LivingEntity entity;

    public PlayGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
