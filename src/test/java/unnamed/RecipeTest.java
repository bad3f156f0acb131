/*
 * Checks a shaped recipe and the firework recipe against a 3 by 3 CraftingInventory. Slots are
 * numbered row by row, so 3, 4 and 5 form the middle row. Each case fills a grid and asserts a
 * match and a result. It then adds one stray item and expects no match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecipeTest {

    private static CraftingInventory grid() {
        // The anonymous Container allows interaction for any player.
        return new CraftingInventory(new Container() {
            @Override
            public boolean canInteractWith(PlayerEntity playerIn) {
                return true;
            }
        }, 3, 3);
    }

    @Test
    public void shapedRecipeMatchesAtAnyOffsetAndMirroredAndCraftsACopy() {
        ItemStack output = new ItemStack(Items.BOOK);
        // Width 2 and height 1: iron on the left, diamond on the right.
        ShapedRecipe recipe = new ShapedRecipe(2, 1, new ItemStack[] {new ItemStack(Items.IRON_INGOT), new ItemStack(Items.DIAMOND)}, output);

        CraftingInventory inv = grid();
        inv.setItem(4, new ItemStack(Items.IRON_INGOT));
        inv.setItem(5, new ItemStack(Items.DIAMOND));
        // Slots 4 and 5 put the pair in the middle row, away from the grid's corner, so the match
        // must slide the pattern.
        assertTrue(recipe.matches(inv, null));
        ItemStack result = recipe.getCraftingResult(inv);
        assertSame(Items.BOOK, result.getItem());
        // The result is a new stack rather than the recipe's own output instance.
        assertNotSame(output, result);

        CraftingInventory mirrored = grid();
        // Diamond to the left of iron is the pattern flipped side to side, which also matches.
        mirrored.setItem(3, new ItemStack(Items.DIAMOND));
        mirrored.setItem(4, new ItemStack(Items.IRON_INGOT));
        assertTrue(recipe.matches(mirrored, null));

        // Slot 8 is outside the pattern, and an extra item there breaks the match.
        mirrored.setItem(8, new ItemStack(Items.PAPER));
        assertFalse(recipe.matches(mirrored, null));
    }

    @Test
    public void fireworkRecipeBuildsARocketFromGunpowderPaperAndCharges() {
        NBTTagCompound charge = new NBTTagCompound();
        // An empty Explosion compound is enough for the stack to count as a charge.
        charge.setTag("Explosion", new NBTTagCompound());
        ItemStack chargeStack = new ItemStack(Items.FIREWORK_CHARGE);
        chargeStack.setTagCompound(charge);

        CraftingInventory inv = grid();
        inv.setItem(0, new ItemStack(Items.GUNPOWDER));
        inv.setItem(1, new ItemStack(Items.GUNPOWDER));
        inv.setItem(2, new ItemStack(Items.PAPER));
        inv.setItem(3, chargeStack);

        FireworkRecipe recipe = new FireworkRecipe();
        assertTrue(recipe.matches(inv, null));
        ItemStack rocket = recipe.getCraftingResult(inv);
        assertSame(Items.FIREWORKS, rocket.getItem());
        NBTTagCompound fireworks = rocket.getTagCompound().getCompoundTag("Fireworks");
        // Two gunpowder give Flight 2.
        assertEquals(2, fireworks.getByte("Flight"));
        // The one charge adds one entry to Explosions, a list of compound tags (type 10).
        assertEquals(1, fireworks.getTagList("Explosions", 10).tagCount());

        inv.setItem(4, new ItemStack(Items.BOOK));
        // A book is not a firework ingredient, so the grid no longer matches.
        assertFalse(recipe.matches(inv, null));
    }
}
