/* Stand-in for the game's tickable tile entity interface (the host); only the members this project calls. */
package unnamed;

public interface Tickable {
    void tick();
}
