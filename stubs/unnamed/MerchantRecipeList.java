/* Stand-in for the game's MerchantRecipeList (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
    public MerchantRecipeList() {
    }

    public MerchantRecipeList(NBTTagCompound tag) {
        NBTTagList list = tag.getTagList("Recipes", 10);
        for (int i = 0; i < list.tagCount(); ++i) {
            add(new MerchantRecipe(list.getCompoundTagAt(i)));
        }
    }

    /**
     * The recipe at index when that one matches, else the first that matches: the first input has
     * the first price's item and at least its count, and the second input matches the second price
     * the same way (both absent counts as a match).
     */
    public MerchantRecipe findRecipe(ItemStack stack1, ItemStack stack2, int index) {
        if (index > 0 && index < size()) {
            MerchantRecipe recipe = get(index);
            return matches(recipe, stack1, stack2) ? recipe : null;
        }
        for (MerchantRecipe recipe : this) {
            if (matches(recipe, stack1, stack2)) {
                return recipe;
            }
        }
        return null;
    }

    private static boolean matches(MerchantRecipe recipe, ItemStack stack1, ItemStack stack2) {
        return covers(recipe.getItemToBuy(), stack1) && (recipe.getSecondItemToBuy() == null ? stack2 == null : covers(recipe.getSecondItemToBuy(), stack2));
    }

    private static boolean covers(ItemStack price, ItemStack stack) {
        return stack != null && stack.getItem() == price.getItem() && stack.stackSize >= price.stackSize;
    }

    public NBTTagCompound writeToNBT() {
        NBTTagList list = new NBTTagList();
        for (MerchantRecipe recipe : this) {
            list.appendTag(recipe.writeToTags());
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("Recipes", list);
        return tag;
    }
}
