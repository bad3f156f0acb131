/* Stand-in for the game's smelting recipes (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<Item, ItemStack> results = new HashMap<Item, ItemStack>();
    private final Map<Item, Float> experience = new HashMap<Item, Float>();

    public static FurnaceRecipes getInstance() {
        return INSTANCE;
    }

    public void addSmelting(Item input, ItemStack result, float xp) {
        results.put(input, result);
        experience.put(result.getItem(), xp);
    }

    public ItemStack getSmeltingResult(ItemStack stack) {
        return results.get(stack.getItem());
    }

    /** Experience per item of this smelting result. */
    public float getSmeltingExperience(ItemStack result) {
        Float xp = experience.get(result.getItem());
        return xp == null ? 0.0F : xp;
    }
}
