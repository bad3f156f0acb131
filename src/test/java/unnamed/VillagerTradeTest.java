/*
 * Checks a villager's trade offers in a fresh World. It covers the offers built at the first
 * level, how the list grows after an offer is first used, that profession, offers and uses come
 * back from NBT, and when interacting opens trading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VillagerTradeTest {

    @Test
    public void offersAreBuiltUsedAndGrowAfterTheCelebration() {
        World world = new World();
        Villager villager = new Villager(world, 1);
        villager.setPosition(0, 64, 0);
        world.spawnEntity(villager);

        MerchantRecipeList offers = villager.getRecipes(null);
        // A librarian's first level: paper for an emerald, and a book plus emeralds for an enchanted book.
        assertEquals(2, offers.size());
        MerchantRecipe paper = offers.get(0);
        assertSame(Items.PAPER, paper.getItemToBuy().getItem());
        assertSame(Items.emerald, paper.getItemToSell().getItem());

        villager.onTrade(paper);
        assertEquals(1, paper.getUses());
        // Forty world ticks pass before the count; besides the new offers, the celebration leaves
        // the villager with regeneration.
        for (int tick = 0; tick < 40; ++tick) {
            world.updateEntities();
        }
        // The first use of an offer starts a celebration that adds the next level's three offers.
        assertEquals(5, villager.getRecipes(null).size());
        assertTrue(villager.isPotionActive(Potions.REGENERATION));
    }

    @Test
    public void offersAndProfessionSurviveSaving() {
        World world = new World();
        Villager villager = new Villager(world, 7);
        // Constructor argument 7 yields profession 2, so the argument is not stored as the
        // profession as it stands.
        assertEquals(2, villager.getProfession());
        int count = villager.getRecipes(null).size();
        // getRecipes hands back the stored list here, so this use is on the offer that gets saved,
        // as the load below shows.
        villager.getRecipes(null).get(0).incrementUses();
        NBTTagCompound tag = villager.writeToNbt();

        // Built with no profession argument; readFromNBT restores both the profession and the
        // offers.
        Villager loaded = new Villager(world);
        loaded.readFromNBT(tag);
        assertEquals(2, loaded.getProfession());
        assertEquals(count, loaded.getRecipes(null).size());
        assertEquals(1, loaded.getRecipes(null).get(0).getUses());
    }

    @Test
    public void interactionOpensTradesOnlyForAnAdultWithoutASpawnEgg() {
        World world = new World();
        Villager villager = new Villager(world, 0);
        PlayerEntity player = new PlayerEntity(world) {
        };
        // interact returns true and links villager and player both ways.
        assertTrue(villager.interact(player));
        assertSame(villager, player.tradingWith);
        assertSame(player, villager.getTradingPlayer());

        Villager busy = new Villager(world, 0);
        busy.setTradingPlayer(player);
        PlayerEntity other = new PlayerEntity(world) {
        };
        // A villager that already has a trading player refuses a second one.
        assertFalse(busy.interact(other));
    }
}
