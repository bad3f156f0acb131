/*
 * Sets up hoppers with both a block state and a registered tile entity, then checks item transfer,
 * item-entity pickup and saving.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HopperTest {
    /**
     * A hopper needs its world, position, block and tile entity registered together so that
     * neighbours can find it by position.
     */
    private static Hopper hopperAt(World world, BlockPos pos) {
        Hopper hopper = new Hopper();
        hopper.setWorld(world);
        hopper.setPos(pos);
        // meta 0: facing down, enabled
        world.setBlockState(pos, new BlockHopper().getDefaultState());
        world.tileEntities.put(pos, hopper);
        return hopper;
    }

    @Test
    public void hopperPassesOneItemDownAndTakesOneFromAbove() {
        World world = new World();
        Hopper above = hopperAt(world, new BlockPos(0, 65, 0));
        Hopper middle = hopperAt(world, new BlockPos(0, 64, 0));
        Hopper below = hopperAt(world, new BlockPos(0, 63, 0));
        Item coal = new Item();
        above.setItem(0, new ItemStack(coal, 5));
        middle.setItem(0, new ItemStack(coal, 2));

        // One tick pushes one coal down and pulls one from above, so above goes from 5 to 4, below
        // from 0 to 1, and middle stays at 2 - 1 + 1 = 2. Afterwards the hopper is on cooldown.
        middle.tick();
        assertEquals(1, below.getItem(0).stackSize);
        assertEquals(4, above.getItem(0).stackSize);
        assertEquals(2, middle.getItem(0).stackSize);
        assertTrue(middle.isOnCooldown());
        // On cooldown nothing moves.
        assertFalse(middle.updateTransfer());
    }

    @Test
    public void hopperPicksUpAnItemEntityAboveIt() {
        World world = new World();
        Hopper hopper = hopperAt(world, new BlockPos(0, 64, 0));
        // An item entity at y 65.5, centred one block above the hopper at y 64, is absorbed whole
        // (3 items), and the entity is killed.
        ItemEntity item = new ItemEntity(world, 0.5D, 65.5D, 0.5D, new ItemStack(new Item(), 3));
        world.spawnEntity(item);
        assertTrue(hopper.updateTransfer());
        assertEquals(3, hopper.getItem(0).stackSize);
        assertTrue(item.isDead);
    }

    @Test
    public void hopperSavesItemsNameLockAndCooldown() {
        World world = new World();
        Hopper hopper = hopperAt(world, new BlockPos(2, 64, 2));
        Item stone = new Item();
        // Slot 3 holds 7 items with damage 2, and slot 0 is left empty.
        hopper.setItem(3, new ItemStack(stone, 7, 2));
        hopper.setCustomName("Sorter");
        hopper.setLock(new LockCode("key"));
        hopper.setTransferCooldown(5);
        NBTTagCompound nbt = new NBTTagCompound();
        hopper.writeToNbt(nbt);

        Hopper loaded = new Hopper();
        loaded.readFromNbt(nbt);
        assertSame(stone, loaded.getItem(3).getItem());
        assertEquals(7, loaded.getItem(3).stackSize);
        // An empty slot loads as null.
        assertNull(loaded.getItem(0));
        assertEquals("Sorter", ((TextComponentString) loaded.getDisplayName()).getText());
        assertTrue(loaded.isLocked());
        // A saved cooldown of 5 still reads as on cooldown after loading.
        assertTrue(loaded.isOnCooldown());
    }
}
