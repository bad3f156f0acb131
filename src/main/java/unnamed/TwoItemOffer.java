/*
 * Trade entry that adds an exchange offer: a rolled count of the first item plus one emerald for a
 * rolled count of the second item, keeping each template's damage value.
 */
package unnamed;

import java.util.Random;

class TwoItemOffer implements TradeListEntry {
	public ItemStack firstStack;
	public RandomRange firstRange;
	public ItemStack secondStack;
	public RandomRange secondRange;

	public TwoItemOffer(Item firstItem, RandomRange firstRange, Item secondItem, RandomRange secondRange) {
		this.firstStack = new ItemStack(firstItem);
		this.firstRange = firstRange;
		this.secondStack = new ItemStack(secondItem);
		this.secondRange = secondRange;
	}

	@Override
	public void addRecipe(MerchantRecipeList recipes, Random random) {
		int firstCount = 1;
		if(this.firstRange != null) {
			firstCount = this.firstRange.roll(random);
		}

		int secondCount = 1;
		if(this.secondRange != null) {
			secondCount = this.secondRange.roll(random);
		}

		// For example, gravel with range 10 to 10 and flint with 6 to 10 gives 10 gravel and an
		// emerald for 6 to 10 flint.
		recipes.add(new MerchantRecipe(new ItemStack(this.firstStack.getItem(), firstCount, this.firstStack.getItemDamage()), new ItemStack(Items.emerald), new ItemStack(this.secondStack.getItem(), secondCount, this.secondStack.getItemDamage())));
	}
}
