/* Stand-in for the game's FollowGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class FollowGoal extends Goal {
    protected final LivingEntity entity;

    public FollowGoal(LivingEntity entity, float speed) {
        this.entity = entity;
    }
}
