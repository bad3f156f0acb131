/*
 * Converts ServerVersion to and from a JSON object with name and protocol keys. Gson's deserialize
 * and serialize forward to parseVersion and serializeVersion, which ignore the type and context
 * arguments. The object has no nested values, so nothing goes back through the context.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ServerVersionAdapter implements JsonDeserializer<ServerVersion>, JsonSerializer<ServerVersion> {

    @Override public ServerVersion deserialize(final JsonElement json,
                                               final Type type,
                                               final JsonDeserializationContext context) {
        return this.parseVersion(json, type, context);
    }

    @Override public JsonElement serialize(final ServerVersion src,
                                           final Type type,
                                           final JsonSerializationContext context) {
        return this.serializeVersion(src, type, context);
    }

    public ServerVersion parseVersion(final JsonElement json,
                                      final Type type,
                                      final JsonDeserializationContext context) {
        final JsonObject object = JsonUtils.getJsonObject(json, "version");
        // name is read as a string and protocol as an int; for example, {"name":"x","protocol":47}
        // gives a version named x with protocol 47.
        return new ServerVersion(JsonUtils.getString(object, "name"), JsonUtils.getInt(object, "protocol"));
    }

    public JsonElement serializeVersion(final ServerVersion version, final Type type, final JsonSerializationContext context) {
        final JsonObject object = new JsonObject();
        // Gson stores a null name as JSON null.
        object.addProperty("name", version.getName());
        object.addProperty("protocol", version.getProtocol());
        return object;
    }

}
