/* Stand-in for the game's session service (the host); only the members this project calls. */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.HashMap;
import java.util.Map;

/** Fills profiles from textures registered here; the stand-in asks no remote service. */
public class SessionService {
    private final Map<String, Property> textures = new HashMap<String, Property>();

    public void addTextures(String name, Property texture) {
        textures.put(name, texture);
    }

    public GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
        Property texture = textures.get(profile.getName());
        if (texture != null) {
            profile.getProperties().put("textures", texture);
        }
        return profile;
    }
}
