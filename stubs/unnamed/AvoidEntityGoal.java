/* Stand-in for the game's AvoidEntityGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class AvoidEntityGoal extends Goal {
    protected final LivingEntity entity;

    public AvoidEntityGoal(LivingEntity entity, Class<? extends Entity> avoided, float distance, double farSpeed, double nearSpeed) {
        this.entity = entity;
    }
}
