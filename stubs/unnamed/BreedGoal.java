/* Stand-in for the game's BreedGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class BreedGoal extends Goal {
    protected final LivingEntity entity;

    public BreedGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
