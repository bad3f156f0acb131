/* Stand-in for the game's text component serializer (the host); only the members this project calls.
   A component is a JSON object with text, or translate and with, its style keys and an extra array of
   siblings; a bare string reads as a plain text component. */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class TextComponentAdapter implements JsonDeserializer<TextComponent>, JsonSerializer<ITextComponent> {

    @Override
    public TextComponent deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonPrimitive()) {
            return new TextComponentString(json.getAsString());
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.size() == 0) {
                throw new JsonParseException("Empty text component array");
            }
            TextComponent first = deserialize(array.get(0), type, context);
            for (int i = 1; i < array.size(); ++i) {
                first.appendSibling(deserialize(array.get(i), type, context));
            }
            return first;
        }
        if (!json.isJsonObject()) {
            throw new JsonParseException("Don't know how to turn " + json + " into a text component");
        }
        JsonObject object = json.getAsJsonObject();
        TextComponent component;
        if (object.has("text")) {
            component = new TextComponentString(object.get("text").getAsString());
        } else if (object.has("translate")) {
            Object[] args = new Object[0];
            if (object.has("with")) {
                JsonArray with = JsonUtils.getJsonArray(object, "with");
                args = new Object[with.size()];
                for (int i = 0; i < args.length; ++i) {
                    TextComponent arg = deserialize(with.get(i), type, context);
                    // A plain argument without style or siblings reads back as its string.
                    args[i] = arg instanceof TextComponentString && arg.getStyle().isEmpty() && arg.getSiblings().isEmpty()
                            ? ((TextComponentString)arg).getText() : arg;
                }
            }
            component = new TextComponentTranslation(object.get("translate").getAsString(), args);
        } else {
            // The game's serializer also reads score, selector and keybind components; here any of
            // those throws.
            throw new JsonParseException("Don't know how to turn " + json + " into a text component");
        }
        if (object.has("extra")) {
            JsonArray extra = JsonUtils.getJsonArray(object, "extra");
            if (extra.size() == 0) {
                throw new JsonParseException("Unexpected empty array of components");
            }
            for (int i = 0; i < extra.size(); ++i) {
                component.appendSibling(deserialize(extra.get(i), type, context));
            }
        }
        component.setStyle(context.<Style>deserialize(json, Style.class));
        return component;
    }

    @Override
    public JsonElement serialize(ITextComponent component, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        if (!component.getStyle().isEmpty()) {
            JsonElement style = context.serialize(component.getStyle(), Style.class);
            for (Map.Entry<String, JsonElement> entry : style.getAsJsonObject().entrySet()) {
                object.add(entry.getKey(), entry.getValue());
            }
        }
        if (component instanceof TextComponentTranslation) {
            TextComponentTranslation translation = (TextComponentTranslation)component;
            object.addProperty("translate", translation.getKey());
            if (translation.getFormatArgs().length > 0) {
                JsonArray with = new JsonArray();
                for (Object arg : translation.getFormatArgs()) {
                    with.add(arg instanceof ITextComponent ? serialize((ITextComponent)arg, type, context) : context.serialize(String.valueOf(arg)));
                }
                object.add("with", with);
            }
        } else {
            // Every component that is not a translation is written as text here; the game's
            // serializer writes score and selector components under their own keys and throws for
            // an unknown type.
            object.addProperty("text", component.getUnformattedComponentText());
        }
        if (!component.getSiblings().isEmpty()) {
            JsonArray extra = new JsonArray();
            for (ITextComponent sibling : component.getSiblings()) {
                extra.add(serialize(sibling, type, context));
            }
            object.add("extra", extra);
        }
        return object;
    }
}
