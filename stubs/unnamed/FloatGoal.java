/* Stand-in for the game's FloatGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class FloatGoal extends Goal {
    protected final LivingEntity entity;

    public FloatGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
