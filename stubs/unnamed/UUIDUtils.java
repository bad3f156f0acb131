/* Stand-in for the game's UUIDUtils (the host); only the members this project calls. */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class UUIDUtils {
    /** The name-based id an offline player of that name gets, as a string; an empty name gives "". */
    public static String getOfflineUUID(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
