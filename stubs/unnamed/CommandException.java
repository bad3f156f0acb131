/* Stand-in for the game's CommandException (the host); only the members this project calls. */
package unnamed;

public class CommandException extends Exception {

    private final Object[] errorObjects;

    public CommandException(String key, Object... errorObjects) {
        super(key);
        this.errorObjects = errorObjects;
    }

    public Object[] getErrorObjects() {
        return this.errorObjects;
    }
}
