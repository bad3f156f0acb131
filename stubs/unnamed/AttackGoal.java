/* Stand-in for the game's AttackGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class AttackGoal extends Goal {
    protected final LivingEntity entity;

    public AttackGoal(LivingEntity entity, double speed, boolean longMemory) {
        this.entity = entity;
    }
}
