/*
 * Checks fish nutrition and naming by species metadata, and that eating one fish shrinks the
 * stack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FoodItemTest {
    @Test
    public void eatingFishShrinksTheStackAndUsesTheSpeciesValues() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        RawFishItem cooked = (RawFishItem) Items.COOKED_FISH;
        ItemStack salmon = new ItemStack(cooked, 2, FishType.SALMON.getId());
        ItemStack clownfish = new ItemStack(cooked, 1, FishType.CLOWNFISH.getId());
        // Cooked salmon gives 6, while clownfish, which cannot be cooked, falls back to its raw
        // value and raw name.
        assertEquals(6, cooked.getNutrition(salmon));
        // not cookable: the raw value
        assertEquals(1, cooked.getNutrition(clownfish));
        assertEquals("item.clownfish.raw", cooked.getUnlocalizedName(clownfish));
        // Eating one of two salmon leaves one on the stack.
        cooked.onFoodEaten(salmon, world, player);
        assertEquals(1, salmon.stackSize);
    }
}
