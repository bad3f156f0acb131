package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MobEntityTest {

    private static class Mob extends MobEntity {
        Mob(World world) {
            super(world);
        }
    }

    @Test
    public void goalsRunEachTickAndFarMobsDespawnUnlessPersistent() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world) {
        };
        world.spawnEntity(player);
        Mob mob = new Mob(world);
        Goal goal = new Goal() {
        };
        mob.goalSelector.addGoal(1, goal);
        world.spawnEntity(mob);
        world.updateEntities();
        world.updateEntities();
        assertEquals(2, goal.runs);
        assertFalse(mob.isDead);

        Mob kept = new Mob(world);
        kept.setPersistenceRequired();
        mob.setPosition(200, 0, 0);
        kept.setPosition(200, 0, 0);
        world.spawnEntity(kept);
        world.updateEntities();
        // 200 blocks is beyond 128, so only the persistent mob stays.
        assertTrue(mob.isDead);
        assertFalse(kept.isDead);
    }

    @Test
    public void leashIsTiedByTheHeldLeadAndDroppedWhenTheHolderLetsGo() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world) {
        };
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.leash, 2));
        Mob mob = new Mob(world);
        assertTrue(mob.interact(player));
        assertTrue(mob.isLeashed());
        assertSame(player, mob.getLeashHolder());
        assertEquals(1, player.inventory.getCurrentItem().stackSize);

        assertTrue(mob.interact(player));
        assertFalse(mob.isLeashed());
        ItemEntity dropped = (ItemEntity) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
        assertSame(Items.leash, dropped.getItem().getItem());
    }

    @Test
    public void equipmentAndDropChancesSurviveSaving() {
        World world = new World();
        Mob mob = new Mob(world);
        Item sword = new Item();
        mob.setEquipment(0, new ItemStack(sword, 1, 3));
        mob.setDropChance(0, 2.0F);
        mob.setCanPickUpLoot(true);
        assertFalse(mob.setSlot(102, new ItemStack(sword)));

        Mob loaded = new Mob(world);
        loaded.readFromNBT(mob.writeToNbt());
        assertSame(sword, loaded.getHeldItem().getItem());
        assertEquals(3, loaded.getHeldItem().getItemDamage());
        assertNull(loaded.getEquipment(4));
        assertTrue(loaded.isCanPickUpLoot());
        assertEquals(2.0F, loaded.dropChances[0], 0.0F);
    }

    @Test
    public void mobThatPicksUpLootWearsArmourLyingByIt() {
        World world = new World();
        Mob mob = new Mob(world);
        mob.setCanPickUpLoot(true);
        world.spawnEntity(mob);
        ItemEntity chestplate = new ItemEntity(world, 0.5, 0, 0, new ItemStack(Items.leather_chestplate));
        world.spawnEntity(chestplate);
        world.updateEntities();
        assertSame(Items.leather_chestplate, mob.getEquipment(3).getItem());
        assertTrue(chestplate.isDead);
    }
}
