/* Stand-in for the game's server player list (the host); only the members this project calls. */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlayerList {

    private final List<PlayerEntity> players = new ArrayList<PlayerEntity>();
    private final Set<String> operators = new HashSet<String>();

    public List<PlayerEntity> getPlayers() {
        return this.players;
    }

    public void addPlayer(PlayerEntity player) {
        this.players.add(player);
    }

    public void addOp(GameProfile profile) {
        this.operators.add(profile.getName());
    }

    public boolean isOperator(GameProfile profile) {
        return profile != null && this.operators.contains(profile.getName());
    }

    /** Packets sent to every player, in order. */
    public final List<Object> sentToAll = new ArrayList<Object>();

    public void sendPacketToAll(Object packet) {
        this.sentToAll.add(packet);
    }
}
