/* Stand-in for the game's RestrictOpenDoorGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class RestrictOpenDoorGoal extends Goal {
    protected final LivingEntity entity;

    public RestrictOpenDoorGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
