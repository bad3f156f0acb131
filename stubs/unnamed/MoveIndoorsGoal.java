/* Stand-in for the game's MoveIndoorsGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class MoveIndoorsGoal extends Goal {
    protected final LivingEntity entity;

    public MoveIndoorsGoal(LivingEntity entity) {
        this.entity = entity;
    }
}
