/* Stand-in for the game's JsonUtils (the host); only the members this project calls. Each getter
   throws JsonSyntaxException, naming the member, when it is missing or of the wrong kind. */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {

    /**
     * Unlike the game's check, which needs only a non-null member, a member holding JSON null
     * counts as missing here, so getters report it as missing.
     */
    public static boolean hasKey(JsonObject object, String key) {
        return object != null && object.get(key) != null && !object.get(key).isJsonNull();
    }

    public static JsonObject getJsonObject(JsonElement element, String name) {
        if (element != null && element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + element);
    }

    public static JsonArray getJsonArray(JsonObject object, String key) {
        JsonElement element = member(object, key);
        if (element.isJsonArray()) {
            return element.getAsJsonArray();
        }
        throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + element);
    }

    public static String getString(JsonObject object, String key) {
        JsonElement element = member(object, key);
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        throw new JsonSyntaxException("Expected " + key + " to be a string, was " + element);
    }

    public static int getInt(JsonObject object, String key) {
        JsonElement element = member(object, key);
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsInt();
        }
        throw new JsonSyntaxException("Expected " + key + " to be an int, was " + element);
    }

    private static JsonElement member(JsonObject object, String key) {
        if (!hasKey(object, key)) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find it in " + object);
        }
        return object.get(key);
    }
}
