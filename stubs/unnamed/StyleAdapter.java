/* Stand-in for the game's Style serializer (the host); only the members this project calls. Set
   style fields go into a JSON object; unset ones are left out. */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Unlike the game's serializer, this one neither reads nor writes the hover event, so it is lost
 * on a round trip.
 */
public class StyleAdapter implements JsonDeserializer<Style>, JsonSerializer<Style> {

    @Override
    public Style deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Style style = new Style();
        // A non-object input gives an empty Style here, where the game's serializer gives null.
        if (!json.isJsonObject()) {
            return style;
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("color")) {
            style.setColor(context.<TextFormatting>deserialize(object.get("color"), TextFormatting.class));
        }
        if (object.has("bold")) {
            style.setBold(object.get("bold").getAsBoolean());
        }
        if (object.has("italic")) {
            style.setItalic(object.get("italic").getAsBoolean());
        }
        if (object.has("insertion")) {
            style.setInsertion(object.get("insertion").getAsString());
        }
        if (object.has("clickEvent")) {
            JsonObject event = JsonUtils.getJsonObject(object.get("clickEvent"), "clickEvent");
            ClickEventAction action = context.deserialize(event.get("action"), ClickEventAction.class);
            if (action != null && JsonUtils.hasKey(event, "value")) {
                style.setClickEvent(new ClickEvent(action, JsonUtils.getString(event, "value")));
            }
        }
        return style;
    }

    @Override
    public JsonElement serialize(Style style, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        if (style.getColor() != null) {
            object.add("color", context.serialize(style.getColor()));
        }
        if (style.getBold() != null) {
            object.addProperty("bold", style.getBold());
        }
        if (style.getItalic() != null) {
            object.addProperty("italic", style.getItalic());
        }
        if (style.getInsertion() != null) {
            object.addProperty("insertion", style.getInsertion());
        }
        if (style.getClickEvent() != null) {
            JsonObject event = new JsonObject();
            event.add("action", context.serialize(style.getClickEvent().getAction()));
            event.addProperty("value", style.getClickEvent().getValue());
            object.add("clickEvent", event);
        }
        return object;
    }
}
