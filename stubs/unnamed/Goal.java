/* Stand-in for the game's Goal (the host): base of the AI goals a TaskSelector runs; only the members this project calls. */
package unnamed;

public abstract class Goal {
    /** Ticks this goal has run. */
    public int runs;

    public boolean shouldExecute() {
        return true;
    }

    public void updateTask() {
        runs++;
    }
}
