/*
 * Trade entry that adds an offer of rolled emeralds for one freshly enchanted copy of the stored
 * item.
 */
package unnamed;

import java.util.Random;

class EnchantedItemOffer implements TradeListEntry {
	public ItemStack stack;
	public RandomRange range;

	public EnchantedItemOffer(Item item, RandomRange range) {
		this.stack = new ItemStack(item);
		this.range = range;
	}

	@Override
	public void addRecipe(MerchantRecipeList recipes, Random random) {
		int price = 1;
		if(this.range != null) {
			price = this.range.roll(random);
		}

		ItemStack payment = new ItemStack(Items.emerald, price, 0);
		// The enchantment level is 5 to 19 (5 + nextInt(15)), and each call builds a new one-item
		// stack from the template's item and damage.
		ItemStack enchanted = EnchantmentHelper.enchantItem(random, new ItemStack(this.stack.getItem(), 1, this.stack.getItemDamage()), 5 + random.nextInt(15));
		recipes.add(new MerchantRecipe(payment, enchanted));
	}
}
