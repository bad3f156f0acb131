/* Stand-in for the game's furnace (the host); only the members this project calls. */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class Furnace {
    /** Items that burn as fuel. */
    public static final Set<Item> FUELS = new HashSet<Item>();

    public static boolean isItemFuel(ItemStack stack) {
        return stack != null && FUELS.contains(stack.getItem());
    }
}
