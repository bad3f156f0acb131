/* Stand-in for the game's player controller (the host); only the members this project calls. */
package unnamed;

public class PlayerController {
    private final Player player;

    public PlayerController(Player player) {
        this.player = player;
    }

    /** A slot click in the open container window, carried out on the player's container. */
    public ItemStack windowClick(int windowId, int slotId, int button, int clickType, PlayerEntity player) {
        return player.openContainer.slotClick(slotId, button, clickType, player);
    }

    /** Creative mode; the creative inventory opens only in it. */
    public boolean creativeMode;
    /** Stacks sent for player container slots ({slot, stack}), and stacks dropped, in creative mode. */
    public final java.util.List<Object[]> creativeSlots = new java.util.ArrayList<Object[]>();
    public final java.util.List<ItemStack> droppedCreativeItems = new java.util.ArrayList<ItemStack>();

    public boolean isInCreativeMode() {
        return creativeMode;
    }

    public void sendCreativeSlot(ItemStack stack, int slot) {
        creativeSlots.add(new Object[] {slot, stack});
    }

    public void dropCreativeItem(ItemStack stack) {
        droppedCreativeItems.add(stack);
    }

    public Player getPlayer() {
        return player;
    }
}
