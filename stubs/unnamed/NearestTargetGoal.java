/* Stand-in for the game's NearestTargetGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class NearestTargetGoal extends Goal {
    protected final LivingEntity entity;

    public NearestTargetGoal(LivingEntity entity, Class<? extends Entity> targetClass, boolean checkSight) {
        this.entity = entity;
    }
}
