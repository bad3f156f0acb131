/* Stand-in for the game's chunk watcher of a player (the host); only the members this project calls. */
package unnamed;

public class InteractionNavigator {
    /** Whether the player watches every position; the stand-in has no chunk map. */
    public boolean reachable = true;

    public boolean isReachable(ServerPlayerEntity player, double x, double z) {
        return reachable;
    }
}
