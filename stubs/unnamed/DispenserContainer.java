/* Stand-in for the game's dispenser container (the host); only the members this project calls. */
package unnamed;

/** Nine dispenser slots in a 3x3 grid, then the player's 27 main and 9 hotbar slots. */
public class DispenserContainer extends SlotContainer2 {
    private final SlotContainer dispenser;

    public DispenserContainer(PlayerInventory playerInventory, SlotContainer dispenser) {
        this.dispenser = dispenser;
        for (int i = 0; i < 9; ++i) {
            addSlot(new ContainerSlot(dispenser, i, 62 + i % 3 * 18, 17 + i / 3 * 18));
        }
        for (int i = 0; i < 27; ++i) {
            addSlot(new ContainerSlot(playerInventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
        for (int i = 0; i < 9; ++i) {
            addSlot(new ContainerSlot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return dispenser.canPlayerUse(player);
    }
}
