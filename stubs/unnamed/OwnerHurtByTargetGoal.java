/* Stand-in for the game's OwnerHurtByTargetGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class OwnerHurtByTargetGoal extends Goal {
    protected final LivingEntity entity;

    public OwnerHurtByTargetGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
