/*
 * One table entry that appends a randomly rolled offer to a recipe list.
 */
package unnamed;

import java.util.Random;

interface TradeListEntry {
	void addRecipe(MerchantRecipeList recipes, Random random);
}
