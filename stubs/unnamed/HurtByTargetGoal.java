/* Stand-in for the game's HurtByTargetGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class HurtByTargetGoal extends Goal {
    protected final LivingEntity entity;

    public HurtByTargetGoal(LivingEntity entity, boolean callsHelp) {
        this.entity = entity;
    }
}
