/* Stand-in for the game's DefaultPlayerSkin (the host); only the members this project calls. */
package unnamed;

import java.util.UUID;

public class DefaultPlayerSkin {
    public static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/default_skin.png");
    public static final String DEFAULT_DISPLAY_NAME = "Player";

    public static ResourceLocation getDefaultSkin(UUID id) {
        return DEFAULT_SKIN;
    }

    public static String getDefaultDisplayName(UUID id) {
        return DEFAULT_DISPLAY_NAME;
    }
}
