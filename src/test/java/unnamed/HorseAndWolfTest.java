/*
 * Round-trips horse and wolf entities through NBT and checks the slot rules, taming and targeting.
 * Horse slots are set by number: 400 takes the saddle, 401 takes armour, and 500 and up are chest
 * slots. Several tests build PlayerEntity through an empty anonymous subclass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HorseAndWolfTest {

    @Test
    public void donkeyChestSaddleAndOwnerSurviveSaving() {
        World world = new World();
        HorseEntity donkey = new HorseEntity(world);
        // Type 1 is named as a donkey.
        donkey.setType(1);
        assertEquals("entity.donkey.name", donkey.getName());
        // Chest slot 500 is refused until the donkey is chested.
        assertFalse(donkey.setSlot(500, new ItemStack(Items.WHEAT)));
        donkey.setChested(true);
        NBTTagCompound chestedTag = donkey.writeToNbt();
        HorseEntity loaded = new HorseEntity(world);
        loaded.readFromNBT(chestedTag);
        // After the chested state survives a reload, the donkey takes a saddle and chest slot 502,
        // but it refuses horse armour in slot 401.
        assertTrue(loaded.setSlot(400, new ItemStack(Items.SADDLE)));
        assertFalse(loaded.setSlot(401, new ItemStack(Items.IRON_HORSE_ARMOR)));
        assertTrue(loaded.setSlot(502, new ItemStack(Items.WHEAT, 5)));
        loaded.setTame(true);
        loaded.setOwnerUuid("owner-1");

        HorseEntity again = new HorseEntity(world);
        again.readFromNBT(loaded.writeToNbt());
        assertTrue(again.isHorseSaddled());
        assertTrue(again.isChested());
        assertTrue(again.isTame());
        assertEquals("owner-1", again.getOwnerUuid());
        NBTTagCompound saved = again.writeToNbt();
        // Only one entry, a compound (NBT tag type 10), is written to Items, and its Slot byte is
        // 4; the saddle is checked through isHorseSaddled instead.
        assertEquals(1, saved.getTagList("Items", 10).tagCount());
        assertEquals(4, saved.getTagList("Items", 10).getCompoundTagAt(0).getByte("Slot"));
    }

    @Test
    public void saddledHorseTurnsWithItsRiderAndKeepsItsOffset() {
        World world = new World();
        HorseEntity horse = new HorseEntity(world);
        assertTrue(horse.setSlot(400, new ItemStack(Items.SADDLE)));
        PlayerEntity rider = new PlayerEntity(world) {
        };
        rider.mountEntity(horse);
        rider.rotationYaw = 90.0F;
        // With zero input, travel copies the rider's yaw of 90 into prevRotationYaw and keeps
        // yOffset at 0.
        horse.travel(0.0F, 0.0F);
        assertEquals(90.0F, horse.prevRotationYaw, 0.0F);
        assertEquals(0.0F, horse.yOffset, 0.0F);
    }

    @Test
    public void wolfAngersAtAWildTargetAndCalmsWithout() {
        World world = new World();
        WolfEntity wolf = new WolfEntity(world);
        world.spawnEntity(wolf);
        // An untamed wolf has 8 max health.
        assertEquals(8.0F, wolf.getMaxHealth(), 0.0F);
        ChickenEntity chicken = new ChickenEntity(world);
        // Setting any living target makes the wolf angry, and clearing it with null calms the
        // wolf.
        wolf.setAttackTarget(chicken);
        assertTrue(wolf.isAngry());
        wolf.setAttackTarget(null);
        assertFalse(wolf.isAngry());

        wolf.setAngry(true);
        NBTTagCompound tag = wolf.writeToNbt();
        WolfEntity loaded = new WolfEntity(world);
        loaded.readFromNBT(tag);
        assertTrue(loaded.isAngry());
        world.spawnEntity(loaded);
        world.updateEntities();
        // Without an attack target the server drops the anger on the next tick.
        assertFalse(loaded.isAngry());
    }

    @Test
    public void wolfCollarIsRedByDefaultAndTamedWolvesFightOnlyOtherTeams() {
        World world = new World();
        WolfEntity wolf = new WolfEntity(world);
        assertSame(DyeColor.RED, wolf.getCollarColor());
        PlayerEntity owner = new PlayerEntity(world) {
        };
        PlayerEntity other = new PlayerEntity(world) {
        };
        // With no team set the other player is a valid target; once both share "blue" it is not.
        assertTrue(wolf.isValidTarget(other, owner));
        owner.team = other.team = "blue";
        assertFalse(wolf.isValidTarget(other, owner));
    }

    @Test
    public void boneTamesWithinAFewTriesAndTamedWolfHasTwentyHealth() {
        World world = new World();
        WolfEntity wolf = new WolfEntity(world);
        PlayerEntity player = new PlayerEntity(world) {
        };
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.BONE, 64));
        // Each feeding must be accepted. The loop stops at the first success or after 64 bones,
        // one per try, so it cannot run forever.
        for (int i = 0; i < 64 && !wolf.isTamed(); ++i) {
            assertTrue(wolf.interact(player));
        }
        assertTrue(wolf.isTamed());
        assertTrue(wolf.isSitting());
        assertTrue(wolf.isOwner(player));
        assertEquals(20.0F, wolf.getMaxHealth(), 0.0F);
        assertEquals(20.0F, wolf.getHealth(), 0.0F);
        // Taming does not empty the 64-bone stack.
        assertNotNull(player.inventory.getCurrentItem());
        // Rabbits count as prey and sheep do not.
        assertTrue(new PreyPredicate(wolf).apply(new RabbitEntity(world)));
        assertFalse(new PreyPredicate(wolf).apply(new SheepEntity(world)));
    }
}
