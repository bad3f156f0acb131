/* Stand-in for the game's OwnerHurtTargetGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class OwnerHurtTargetGoal extends Goal {
    protected final LivingEntity entity;

    public OwnerHurtTargetGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
