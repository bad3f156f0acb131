/*
 * Sends a player name to a ServerLoginListener, wrapped in a GameProfile; only the name is read or
 * written.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class LoginStartPacket implements Packet<ServerLoginListener> {

    private GameProfile profile;

    public LoginStartPacket() {
    }

    public LoginStartPacket(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public void read(final PacketBuffer buffer) {
        // Reading caps the name at 16 characters, and the profile is rebuilt with a null id since
        // no id is sent.
        profile = new GameProfile(null, buffer.readString(16));
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeString(profile.getName());
    }

    @Override
    public void handle(final ServerLoginListener listener) {
        listener.handle(this);
    }

    public GameProfile getProfile() {
        return profile;
    }

}
