/* Stand-in for the game's player list packet actions (the host); only the members this project calls. */
package unnamed;

public enum PlayerListAction {
    UPDATE_GAME_MODE
}
