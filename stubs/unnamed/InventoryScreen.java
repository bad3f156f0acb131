/* Stand-in for the game's InventoryScreen (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class InventoryScreen extends Screen {
    public final PlayerEntity player;

    public InventoryScreen(PlayerEntity player) {
        this.player = player;
    }

    public static void drawEntityOnScreen(int x, int y, int scale, float lookX, float lookY, LivingEntity entity) {
    }
}
