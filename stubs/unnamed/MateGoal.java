/* Stand-in for the game's MateGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class MateGoal extends Goal {
    protected final LivingEntity entity;

    public MateGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
