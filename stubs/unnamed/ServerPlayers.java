/* Stand-in for the game's server player counts of a status reply (the host); only the members this project calls. */
package unnamed;

import com.mojang.authlib.GameProfile;

public class ServerPlayers {

    private final int max;
    private final int online;
    private GameProfile[] sample;

    public ServerPlayers(int max, int online) {
        this.max = max;
        this.online = online;
    }

    public int getMax() {
        return this.max;
    }

    public int getOnline() {
        return this.online;
    }

    public GameProfile[] getSample() {
        return this.sample;
    }

    public void setSample(GameProfile[] sample) {
        this.sample = sample;
    }
}
