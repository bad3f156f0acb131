/* Stand-in for the game's player list item packet (the host); only the members this project calls. */
package unnamed;

public class SPacketPlayerListItem {

    public final PlayerListAction action;
    public final ServerPlayerEntity player;

    public SPacketPlayerListItem(PlayerListAction action, ServerPlayerEntity player) {
        this.action = action;
        this.player = player;
    }
}
