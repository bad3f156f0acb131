/* Stand-in for the game's I18n (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Translates keys through the table; a key without a translation stands for itself. */
public class I18n {
    public static final Map<String, String> translations = new HashMap<String, String>();

    public static String translateToLocal(String key) {
        String value = translations.get(key);
        return value != null ? value : key;
    }
}
