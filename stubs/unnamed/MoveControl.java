/* Stand-in for the game's MoveControl (the host); only the members this project calls. */
package unnamed;

public class MoveControl {
    private final LivingEntity mob;
    /** Ticks this control was updated. */
    public int updates;

    public MoveControl(LivingEntity mob) {
        this.mob = mob;
    }

    public void onUpdateMoveHelper() {
        updates++;
    }
}
