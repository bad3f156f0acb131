/*
 * A mutable holder for a description, player counts, version and favicon, filled by
 * ServerStatusAdapter. Any field may stay null, and the adapter then leaves that key out of the
 * JSON.
 */
package unnamed;

public class ServerStatus {

    private TextComponent description;
    private ServerPlayers players;
    private ServerVersion version;
    /**
     * Kept as the raw string from the JSON; nothing decodes it here.
     */
    private String favicon;

    public TextComponent getDescription() {
        return description;
    }

    public void setDescription(final TextComponent description) {
        this.description = description;
    }

    public ServerPlayers getPlayers() {
        return players;
    }

    public void setPlayers(final ServerPlayers players) {
        this.players = players;
    }

    public ServerVersion getVersion() {
        return version;
    }

    public void setVersion(final ServerVersion version) {
        this.version = version;
    }

    public void setFavicon(final String favicon) {
        this.favicon = favicon;
    }

    public String getFavicon() {
        return favicon;
    }

}
