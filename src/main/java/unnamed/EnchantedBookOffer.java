/*
 * Trade entry that adds an offer of a plain book plus emeralds for an enchanted book with one
 * random book enchantment at a random allowed level.
 */
package unnamed;

import java.util.Random;

class EnchantedBookOffer implements TradeListEntry {
	public EnchantedBookOffer() {
	}

	@Override
	public void addRecipe(MerchantRecipeList recipes, Random random) {
		Enchantment enchantment = Enchantment.enchantmentsBookList[random.nextInt(Enchantment.enchantmentsBookList.length)];
		int level = MathHelper.getRandomIntegerInRange(random, enchantment.getMinLevel(), enchantment.getMaxLevel());
		ItemStack book = Items.ENCHANTED_BOOK.getEnchantedItem(new EnchantmentData(enchantment, level));
		// The price is 2 + nextInt(5 + 10 * level) + 3 * level, capped at 64. Level 1 gives 5 to
		// 19, and level 5 gives 17 to 71 before the cap.
		int price = 2 + random.nextInt(5 + level * 10) + 3 * level;
		if(price > 64) {
			price = 64;
		}

		recipes.add(new MerchantRecipe(new ItemStack(Items.BOOK), new ItemStack(Items.emerald, price), book));
	}
}
