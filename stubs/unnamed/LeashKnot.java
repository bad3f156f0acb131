/* Stand-in for the game's LeashKnot (the host); only the members this project calls. */
package unnamed;

public class LeashKnot extends HangingEntity {
    public LeashKnot(World world) { super(world); }
}
