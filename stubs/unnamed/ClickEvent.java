/* Stand-in for the game's ClickEvent (the host); only the members this project calls. */
package unnamed;

public class ClickEvent {

    private final ClickEventAction action;
    private final String value;

    public ClickEvent(ClickEventAction action, String value) {
        this.action = action;
        this.value = value;
    }

    public ClickEventAction getAction() {
        return this.action;
    }

    public String getValue() {
        return this.value;
    }
}
