/*
 * Converts ServerStatus to and from a JSON object with optional description, players, version and
 * favicon keys. Nested values go through the Gson context, so the adapters registered on the same
 * Gson handle them; favicon is a plain string. Reading sets only the keys that are present, and
 * writing emits only non-null fields, so a status whose fields are all null becomes an empty
 * object.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ServerStatusAdapter implements JsonDeserializer<ServerStatus>, JsonSerializer<ServerStatus> {

    @Override public ServerStatus deserialize(final JsonElement json,
                                              final Type type,
                                              final JsonDeserializationContext context) {
        return parseStatus(json, type, context);
    }

    @Override public JsonElement serialize(final ServerStatus src,
                                           final Type type,
                                           final JsonSerializationContext context) {
        return serializeStatus(src, type, context);
    }

    public ServerStatus parseStatus(final JsonElement json,
                                    final Type type,
                                    final JsonDeserializationContext context) {
        // The element is turned into an object by JsonUtils under the name status.
        final JsonObject object = JsonUtils.getJsonObject(json, "status");
        final ServerStatus serverStatus = new ServerStatus();

        if (object.has("description")) {
            // The context is asked for a TextComponent; with StatusResponsePacket's Gson,
            // TextComponentAdapter handles it as a hierarchy adapter.
            serverStatus.setDescription(context.deserialize(object.get("description"), TextComponent.class));
        }

        if (object.has("players")) {
            serverStatus.setPlayers(context.deserialize(object.get("players"), ServerPlayers.class));
        }

        if (object.has("version")) {
            serverStatus.setVersion(context.deserialize(object.get("version"), ServerVersion.class));
        }

        if (object.has("favicon")) {
            // The favicon is read directly as a string, without the context.
            serverStatus.setFavicon(JsonUtils.getString(object, "favicon"));
        }

        return serverStatus;
    }

    public JsonElement serializeStatus(final ServerStatus status,
                                       final Type type,
                                       final JsonSerializationContext context) {
        final JsonObject object = new JsonObject();

        if (status.getDescription() != null) {
            // context.serialize uses the description's runtime class, so subclasses still reach
            // the hierarchy adapter.
            object.add("description", context.serialize(status.getDescription()));
        }

        if (status.getPlayers() != null) {
            object.add("players", context.serialize(status.getPlayers()));
        }

        if (status.getVersion() != null) {
            object.add("version", context.serialize(status.getVersion()));
        }

        if (status.getFavicon() != null) {
            object.addProperty("favicon", status.getFavicon());
        }

        return object;
    }

}
