/* Stand-in for the game's FollowOwnerGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class FollowOwnerGoal extends Goal {
    protected final LivingEntity entity;

    public FollowOwnerGoal(LivingEntity entity, double speed, float minDistance, float maxDistance) {
        this.entity = entity;
    }
}
