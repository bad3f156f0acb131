/*
 * Sends a ServerStatus to a ClientStatusListener as one JSON string. A shared Gson instance builds
 * and parses the string, and it holds the adapters for the status, its players, its version, text
 * components, styles and enums.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class StatusResponsePacket implements Packet<ClientStatusListener> {

    /**
     * The hierarchy adapters also cover subclasses of TextComponent and Style. ServerStatusAdapter
     * resolves its nested fields back through this same Gson via its context.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ServerVersion.class, new ServerVersionAdapter())
            .registerTypeAdapter(ServerPlayers.class, new ServerPlayersAdapter())
            .registerTypeAdapter(ServerStatus.class, new ServerStatusAdapter())
            .registerTypeHierarchyAdapter(TextComponent.class, new TextComponentAdapter())
            .registerTypeHierarchyAdapter(Style.class, new StyleAdapter())
            .registerTypeAdapterFactory(new EnumAdapterFactory())
            .create();

    private ServerStatus status;

    public StatusResponsePacket() {
    }

    public StatusResponsePacket(ServerStatus status) {
        this.status = status;
    }

    @Override public void read(final PacketBuffer buffer) {
        // Reading caps the JSON at 32767 characters.
        this.status = GSON.fromJson(buffer.readString(32767), ServerStatus.class);
    }

    @Override public void write(final PacketBuffer buffer) {
        buffer.writeString(GSON.toJson(this.status));
    }

    @Override public void handle(final ClientStatusListener listener) {
        listener.handle(this);
    }

    public ServerStatus getStatus() {
        return status;
    }

}
