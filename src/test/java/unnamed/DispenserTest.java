/*
 * Checks projectile dispensing and a few small block helpers: eggs and potions fired from a
 * dispenser source, a pumpkin block-state predicate, and a note block tile entity's note cycling,
 * loading and instrument choice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DispenserTest {
    @Test
    public void eggIsFiredAlongFacingAndUsesOneItem() {
        World world = new World();
        // Only the count matters to these checks, so a default stack with its size set to 3 is
        // used.
        ItemStack stack = new ItemStack();
        stack.stackSize = 3;
        // meta 5 faces east
        new EggDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, new BlockPos(0, 64, 0), 5), stack);
        assertEquals(2, stack.stackSize);
        assertEquals(1, world.loadedEntityList.size());
        EntityEgg egg = (EntityEgg) world.loadedEntityList.get(0);
        assertEquals(1, egg.powered);
        // Facing east shows as positive x motion with zero z; the throw also has an upward part.
        assertTrue(egg.motionX > 0 && egg.motionY > 0 && egg.motionZ == 0);
        assertEquals(1002, world.playedEvents.get(0)[0]);
    }

    @Test
    public void potionSpawnsAtBlockHeightPlusPointTwo() {
        World world = new World();
        ItemStack stack = new ItemStack();
        stack.stackSize = 1;
        // Meta 2 puts the potion at z -0.5, one block off the centre's 0.5, and at the block's y
        // of 64 plus 0.2.
        new PotionDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, new BlockPos(0, 64, 0), 2), stack);
        EntityPotion potion = (EntityPotion) world.loadedEntityList.get(0);
        assertEquals(64.2D, potion.posY, 1e-4);
        assertEquals(-0.5D, potion.posZ, 1e-9);
        assertEquals(0, stack.stackSize);
    }

    @Test
    public void pumpkinPredicateAcceptsPumpkinStatesOnly() {
        CarvedPumpkinPredicate p = new CarvedPumpkinPredicate();
        assertTrue(p.apply(Blocks.LIT_PUMPKIN.getDefaultState()));
        assertTrue(!p.apply(Blocks.AIR.getDefaultState()));
        assertTrue(!p.apply(null));
    }

    @Test
    public void noteBlockSavesAndClampsNote() {
        NoteBlockTileEntity te = new NoteBlockTileEntity();
        // Note 24 is the top of the range: cycling from it wraps to 0, and a stored 30 is clamped
        // down to 24 on reading.
        te.note = 24;
        te.cycleNote();
        assertEquals(0, te.note);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setByte("note", (byte) 30);
        te.readFromNbt(nbt);
        assertEquals(24, te.note);
    }

    @Test
    public void noteBlockOnStoneUnderAirPlaysTheStoneInstrument() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Only the block below is set to rock, so the block's own position stays air; the first
        // block event then carries 2 as its third value.
        world.setBlockState(pos.down(), new Block(Material.ROCK).getDefaultState());
        new NoteBlockTileEntity().triggerNote(world, pos);
        assertEquals(2, world.blockEvents.get(0)[2]);
    }
}
