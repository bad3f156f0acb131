/*
 * Trade entry that adds one offer: a rolled count of a single item paired with one emerald, the
 * count defaulting to 1 when no range is set.
 */
package unnamed;

import java.util.Random;

class SingleItemOffer implements TradeListEntry {
	public Item item;
	public RandomRange range;

	public SingleItemOffer(Item item, RandomRange range) {
		this.item = item;
		this.range = range;
	}

	@Override
	public void addRecipe(MerchantRecipeList recipes, Random random) {
		int count = 1;
		if(this.range != null) {
			count = this.range.roll(random);
		}

		recipes.add(new MerchantRecipe(new ItemStack(this.item, count, 0), Items.emerald));
	}
}
