/* Stand-in for the game's click event actions (the host); only the members this project calls. */
package unnamed;

public enum ClickEventAction {
    OPEN_URL,
    RUN_COMMAND,
    SUGGEST_COMMAND;
}
