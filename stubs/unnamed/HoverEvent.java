/* Stand-in for the game's HoverEvent (the host); only the members this project calls. */
package unnamed;

public class HoverEvent {
    /** What the hover shows: the entity's name, id and type. */
    public final String value;

    public HoverEvent(String value) {
        this.value = value;
    }
}
