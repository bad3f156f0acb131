/* Stand-in for the game's HarvestFarmlandGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class HarvestFarmlandGoal extends Goal {
    protected final LivingEntity entity;

    public HarvestFarmlandGoal(LivingEntity entity, double speed) {
        this.entity = entity;
    }
}
