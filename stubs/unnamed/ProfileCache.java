/* Stand-in for the game's profile cache (the host); only the members this project calls. */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ProfileCache {
    private final Map<String, GameProfile> byName = new HashMap<String, GameProfile>();

    public void addEntry(GameProfile profile) {
        byName.put(profile.getName().toLowerCase(Locale.ROOT), profile);
    }

    /** The cached profile for the name (any case), or null. */
    public GameProfile getProfileForUsername(String name) {
        return byName.get(name.toLowerCase(Locale.ROOT));
    }
}
