/* Stand-in for the game's hopper menu (the host); only the members this project calls. */
package unnamed;

/** The menu a player sees for a hopper; the stand-in only keeps what it was opened with. */
public class HopperContainer extends Container {
    public final PlayerInventory playerInventory;
    public final SlotContainer hopper;

    public HopperContainer(PlayerInventory playerInventory, SlotContainer hopper, PlayerEntity player) {
        this.playerInventory = playerInventory;
        this.hopper = hopper;
        hopper.startOpen(player);
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return hopper.canPlayerUse(player);
    }
}
