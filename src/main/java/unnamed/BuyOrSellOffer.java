/*
 * Trade entry whose rolled amount picks the direction of an emerald offer, so one table entry can
 * describe bulk sales or single priced items.
 */
package unnamed;

import java.util.Random;

class BuyOrSellOffer implements TradeListEntry {
	public ItemStack stack;
	public RandomRange range;

	public BuyOrSellOffer(Item item, RandomRange range) {
		this.stack = new ItemStack(item);
		this.range = range;
	}

	public BuyOrSellOffer(ItemStack stack, RandomRange range) {
		// Keeps the given stack as the template, so its damage value, such as the wool variants 0
		// to 15 in TRADES, carries into each offer.
		this.stack = stack;
		this.range = range;
	}

	/**
	 * A negative roll sells that many items for one emerald; otherwise one item costs that many emeralds.
	 */
	@Override
	public void addRecipe(MerchantRecipeList recipes, Random random) {
		int amount = 1;
		if(this.range != null) {
			amount = this.range.roll(random);
		}

		ItemStack sold;
		ItemStack payment;
		// For example, range -4 to -2 rolling -3 gives 3 items for one emerald, and range 3 to 4
		// rolling 4 gives one item for 4 emeralds.
		if(amount < 0) {
			payment = new ItemStack(Items.emerald, 1, 0);
			sold = new ItemStack(this.stack.getItem(), -amount, this.stack.getItemDamage());
		} else {
			payment = new ItemStack(Items.emerald, amount, 0);
			sold = new ItemStack(this.stack.getItem(), 1, this.stack.getItemDamage());
		}

		recipes.add(new MerchantRecipe(payment, sold));
	}
}
