/*
 * Builds villager trades into MerchantRecipeLists with seeded Randoms and checks their items and
 * counts. In BuyOrSellOffer the RandomRange roll sets the direction: a negative roll sells that
 * many items for one emerald, and a positive roll prices one item at that many emeralds.
 * SingleItemOffer and TwoItemOffer fill the buy, second-buy and sell slots, and the random book
 * offer must hold an enchanted book.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Random;

import org.junit.Test;

public class TradeOfferTest {
    private final Item wool = new Item();

    @Test
    public void negativeRollSellsThatManyItemsForOneEmerald() {
        MerchantRecipeList recipes = new MerchantRecipeList();
        // RandomRange(-3, -3) can only roll -3, so the recipe costs 1 emerald and gives 3 wool,
        // keeping the damage value 14.
        new BuyOrSellOffer(new ItemStack(wool, 1, 14), new RandomRange(-3, -3)).addRecipe(recipes, new Random(1));
        MerchantRecipe recipe = recipes.get(0);
        assertSame(Items.emerald, recipe.getItemToBuy().getItem());
        assertEquals(1, recipe.getItemToBuy().stackSize);
        assertEquals(3, recipe.getItemToSell().stackSize);
        assertEquals(14, recipe.getItemToSell().getItemDamage());
    }

    @Test
    public void positiveRollPricesOneItemInEmeralds() {
        MerchantRecipeList recipes = new MerchantRecipeList();
        // Only the bounds 3 and 4 are checked, not which one seed 7 gives.
        new BuyOrSellOffer(wool, new RandomRange(3, 4)).addRecipe(recipes, new Random(7));
        MerchantRecipe recipe = recipes.get(0);
        int price = recipe.getItemToBuy().stackSize;
        assertEquals(true, price == 3 || price == 4);
        assertEquals(1, recipe.getItemToSell().stackSize);
        assertSame(wool, recipe.getItemToSell().getItem());
    }

    @Test
    public void singleAndTwoItemOffersTakeRolledCounts() {
        Item flint = new Item();
        MerchantRecipeList recipes = new MerchantRecipeList();
        // With a null range the offer still takes a single wool for emeralds and has no second
        // item to buy.
        new SingleItemOffer(wool, null).addRecipe(recipes, new Random(3));
        // Ten wool plus emeralds buy between 6 and 10 flint.
        new TwoItemOffer(wool, new RandomRange(10, 10), flint, new RandomRange(6, 10)).addRecipe(recipes, new Random(3));
        assertEquals(1, recipes.get(0).getItemToBuy().stackSize);
        assertSame(Items.emerald, recipes.get(0).getItemToSell().getItem());
        assertNull(recipes.get(0).getSecondItemToBuy());
        MerchantRecipe exchange = recipes.get(1);
        assertEquals(10, exchange.getItemToBuy().stackSize);
        assertSame(Items.emerald, exchange.getSecondItemToBuy().getItem());
        int flints = exchange.getItemToSell().stackSize;
        assertEquals(true, flints >= 6 && flints <= 10);
    }

    @Test
    public void randomBookOfferHoldsAnEnchantedBookWithItsEnchantments() {
        // createRandomBook returns a holder whose stack field is the book.
        ItemStack book = Items.ENCHANTED_BOOK.createRandomBook(new Random(5)).stack;
        assertSame(Items.ENCHANTED_BOOK, book.getItem());
        assertFalse(EnchantmentHelper.getEnchantments(book).isEmpty());
    }
}
