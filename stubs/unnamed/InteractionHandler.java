/* Stand-in for the game's player interaction handler on the server (the host); only the members this project calls. */
package unnamed;

public class InteractionHandler {
    private final InteractionNavigator navigator = new InteractionNavigator();

    public InteractionNavigator getNavigator() {
        return navigator;
    }
}
