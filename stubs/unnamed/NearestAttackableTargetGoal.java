/* Stand-in for the game's NearestAttackableTargetGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class NearestAttackableTargetGoal extends Goal {
    protected final LivingEntity entity;

    public NearestAttackableTargetGoal(LivingEntity entity, Class<? extends Entity> targetClass, boolean checkSight, com.google.common.base.Predicate<? super Entity> filter) {
        this.entity = entity;
    }
}
