/* Stand-in for the game's SitGoal (the host), an AI goal; only the members this project calls. */
package unnamed;

public class SitGoal extends Goal {
    protected final LivingEntity entity;
    private boolean sitting;

    public SitGoal(LivingEntity entity) {
        this.entity = entity;
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    public boolean isSitting() {
        return sitting;
    }
}
