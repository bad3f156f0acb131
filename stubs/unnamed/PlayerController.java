/* Stand-in for the game's player controller (the host); only the members this project calls. */
package unnamed;

public class PlayerController {
    private final Player player;

    public PlayerController(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
