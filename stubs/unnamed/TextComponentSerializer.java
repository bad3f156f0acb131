/* Stand-in for the game's text component JSON helper (the host); only the members this project calls. */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public class TextComponentSerializer {

    private static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeHierarchyAdapter(ITextComponent.class, new TextComponentAdapter())
            .registerTypeHierarchyAdapter(Style.class, new StyleAdapter())
            .registerTypeAdapterFactory(new EnumAdapterFactory())
            .create();

    public static String toJson(ITextComponent component) {
        return GSON.toJson(component);
    }

    /** Throws JsonParseException when the text is not a text component. */
    public static TextComponent fromJson(String json) {
        TextComponent component = GSON.fromJson(json, TextComponent.class);
        if (component == null) {
            throw new JsonParseException("No text component in " + json);
        }
        return component;
    }
}
