/* Stand-in for the game's player controller (the host); only the members this project calls. */
package unnamed;

public class PlayerController {
    private final Player player;

    public PlayerController(Player player) {
        this.player = player;
    }

    /** A slot click in the open container window, carried out on the player's container. */
    public ItemStack useItemOnBlock(int windowId, int slotId, int button, int clickType, PlayerEntity player) {
        return player.openContainer.slotClick(slotId, button, clickType, player);
    }

    public Player getPlayer() {
        return player;
    }
}
