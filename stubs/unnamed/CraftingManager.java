/* Stand-in for the game's crafting recipe registry (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shapeless recipes: a result for a set of ingredient items, matched in any cell order. */
public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<Item[]> ingredients = new ArrayList<Item[]>();
    private final List<ItemStack> results = new ArrayList<ItemStack>();

    public static CraftingManager getInstance() {
        return INSTANCE;
    }

    public void addShapelessRecipe(ItemStack result, Item... items) {
        ingredients.add(items);
        results.add(result);
    }

    /** A copy of the result of the first recipe whose items fill the grid's non-empty cells, or null. */
    public ItemStack findMatchingRecipe(CraftingInventory grid, World world) {
        for (int r = 0; r < results.size(); ++r) {
            List<Item> wanted = new ArrayList<Item>(Arrays.asList(ingredients.get(r)));
            boolean matches = true;
            for (int i = 0; i < grid.getSize() && matches; ++i) {
                ItemStack stack = grid.getItem(i);
                if (stack != null) {
                    matches = wanted.remove(stack.getItem());
                }
            }
            if (matches && wanted.isEmpty()) {
                return results.get(r).copy();
            }
        }
        return null;
    }

    /** What stays in each cell after a craft; the stand-in's recipes leave nothing. */
    public ItemStack[] getRemainingItems(CraftingInventory grid, World world) {
        return new ItemStack[grid.getSize()];
    }
}
