/* Stand-in for the game's MoveThroughVillageGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class MoveThroughVillageGoal extends Goal {
    protected final LivingEntity entity;

    public MoveThroughVillageGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
