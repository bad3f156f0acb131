/* Stand-in for the game's crafting recipe interface (the host); only the members this project calls. */
package unnamed;

public interface IRecipe {
    boolean matches(CraftingInventory inventory, World world);

    ItemStack getCraftingResult(CraftingInventory inventory);

    int getRecipeSize();

    ItemStack getRecipeOutput();

    ItemStack[] getRemainingItems(CraftingInventory inventory);
}
