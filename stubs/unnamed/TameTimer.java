/* Stand-in for the game's TameTimer (the host); only the members this project calls. */
package unnamed;

public class TameTimer {
    /** Times reset was called. */
    public int resets;

    public void reset() {
        resets++;
    }
}
