/* Stand-in for the game's NetworkPlayerInfo (the host); only the members this project calls. */
package unnamed;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo {
    private final GameProfile profile;
    public GameType gameType = GameType.SURVIVAL;
    public boolean showCape;
    public ResourceLocation locationSkin;
    public ResourceLocation locationCape;
    public String displayName;

    public NetworkPlayerInfo(GameProfile profile) {
        this.profile = profile;
        // Starts as the profile name here, while the game's class keeps it null until the server
        // sends one.
        this.displayName = profile.getName();
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public GameType getGameType() {
        return gameType;
    }

    public boolean getShowCape() {
        return showCape;
    }

    public ResourceLocation getLocationSkin() {
        return locationSkin;
    }

    public ResourceLocation getLocationCape() {
        return locationCape;
    }

    public String getDisplayName() {
        return displayName;
    }
}
