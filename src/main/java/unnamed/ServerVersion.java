/*
 * An immutable pair of a version name and an int protocol number, read and written by
 * ServerVersionAdapter.
 */
package unnamed;

public class ServerVersion {

    private final String name;
    private final int protocol;

    public ServerVersion(final String name, final int protocol) {
        this.name = name;
        this.protocol = protocol;
    }

    public String getName() {
        return name;
    }

    public int getProtocol() {
        return protocol;
    }

}
