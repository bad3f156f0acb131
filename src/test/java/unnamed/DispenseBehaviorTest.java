/*
 * Drives the dispenser's item behaviours one at a time against a test world, calling dispenseItem
 * with a source for a dispenser at a fixed position facing east. Each test sets up the block in
 * front, dispenses a stack and checks what appeared in the world, how the stack changed and which
 * event was played. Where a behaviour cannot act, the tests show it falling back to plain
 * dispensing, which uses up one item. Some behaviours hand a second product back to a Dispenser
 * tile entity registered at the source position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class DispenseBehaviorTest {
    /** A dispenser at (0, 64, 0) facing east (meta 5), so the block in front is (1, 64, 0). */
    private static final BlockPos DISPENSER = new BlockPos(0, 64, 0);
    private static final BlockPos FRONT = new BlockPos(1, 64, 0);

    /**
     * Returns the first value of the most recent event; at least one event must have been played,
     * or index -1 fails.
     */
    private static int lastEvent(World world) {
        return world.playedEvents.get(world.playedEvents.size() - 1)[0];
    }

    @Test
    public void fireLightsAirExplodesTntAndOtherwiseFails() {
        World world = new World();
        // A damageable item with 64 uses shows each successful light as one point of damage rather
        // than a lost item.
        ItemStack flint = new ItemStack(new Item().setMaxDamage(64), 1);
        FireDispenseBehavior behavior = new FireDispenseBehavior();
        behavior.dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), flint);
        assertSame(Blocks.FIRE, world.getBlockState(FRONT).getBlock());
        assertEquals(1, flint.getItemDamage());
        assertEquals(1000, lastEvent(world));

        // With TNT in front the behaviour ignites it: the last exploded state has the unstable
        // flag set and the block is removed.
        world.setBlockState(FRONT, Blocks.TNT.getDefaultState());
        behavior.dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), flint);
        assertEquals(Boolean.TRUE, Blocks.TNT.exploded.get(Blocks.TNT.exploded.size() - 1).getValue(BlockTNT.UNSTABLE));
        assertTrue(world.isAirBlock(FRONT));

        // Rock is neither air nor TNT, so only event 1001 is played and the stack keeps its single
        // item.
        world.setBlockState(FRONT, new Block(Material.ROCK).getDefaultState());
        behavior.dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), flint);
        assertEquals(1001, lastEvent(world));
        assertEquals(1, flint.stackSize);

        // The shared behaviour plays the success sound again once fire is lit again.
        world.setBlockToAir(FRONT);
        // The same behaviour object is reused after the failure, so this checks that the failed
        // outcome does not stick to it.
        behavior.dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), flint);
        assertEquals(1000, lastEvent(world));
    }

    @Test
    public void boatGoesOnWaterElseStackIsDispensedPlainly() {
        World world = new World();
        // Water material in front is enough for a boat to be placed.
        world.setBlockState(FRONT, new Block(Material.WATER).getDefaultState());
        ItemStack boats = new ItemStack(new Item(), 2);
        new BoatDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), boats);
        // The boat sits 1.125 blocks along the facing from the dispenser's centre x of 0.5, at
        // 1.625, and at y 65.5, one and a half above the dispenser's 64.
        EntityBoat boat = (EntityBoat) world.loadedEntityList.get(0);
        assertEquals(0.5D + 1.125D, boat.posX, 1e-6);
        assertEquals(65.5D, boat.posY, 1e-6);
        assertEquals(1, boats.stackSize);

        // With rock in front no boat is made; the plain dispense still uses one item, 1 to 0, and
        // adds no entity.
        world.setBlockState(FRONT, new Block(Material.ROCK).getDefaultState());
        new BoatDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), boats);
        assertEquals(1, world.loadedEntityList.size());
        assertEquals(0, boats.stackSize);
    }

    @Test
    public void dryFarmlandGivesAHoe() {
        World world = new World();
        // Default farmland is the dry case: the one-item stack itself turns into a stone hoe and
        // the farmland is removed.
        world.setBlockState(FRONT, new BlockFarmland(Material.GROUND).getDefaultState());
        ItemStack single = new ItemStack(Items.BONE_MEAL, 1);
        new TillDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), single);
        assertSame(Items.STONE_HOE, single.getItem());
        assertTrue(world.isAirBlock(FRONT));

        // With more than one item the hoe goes into the dispenser.
        Dispenser dispenser = new Dispenser();
        // A Dispenser tile entity at the source position gives the hoe somewhere to go when the
        // stack keeps items.
        world.tileEntities.put(DISPENSER, dispenser);
        // This farmland has water material and yields a wooden hoe instead of a stone one; the
        // stack drops from 2 to 1.
        world.setBlockState(FRONT, new BlockFarmland(Material.WATER).getDefaultState());
        ItemStack two = new ItemStack(Items.BONE_MEAL, 2);
        new TillDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), two);
        assertEquals(1, two.stackSize);
        assertSame(Items.WOODEN_HOE, dispenser.items[0].getItem());
    }

    @Test
    public void wetFarmlandFallsBackToPlainDispensing() {
        World world = new World();
        BlockFarmland farmland = new BlockFarmland(Material.GROUND);
        // Moisture 7 makes the farmland wet, so the behaviour falls back: one item is dispensed, 3
        // becomes 2, and the farmland stays.
        world.setBlockState(FRONT, farmland.getDefaultState().withProperty(BlockFarmland.MOISTURE, 7));
        ItemStack stack = new ItemStack(Items.BONE_MEAL, 3);
        new TillDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), stack);
        assertEquals(2, stack.stackSize);
        assertSame(farmland, world.getBlockState(FRONT).getBlock());
    }

    /**
     * A growable block that always allows growth and counts each grow call, so tests can see the
     * growth happen.
     */
    static class Sapling extends Block implements Growable {
        int grown;

        Sapling() {
            super(Material.WOOD);
        }

        public boolean canGrow(World world, BlockPos pos, IBlockState state, boolean isClient) {
            return true;
        }

        public boolean canUseBonemeal(World world, Random random, BlockPos pos, IBlockState state) {
            return true;
        }

        public void grow(World world, Random random, BlockPos pos, IBlockState state) {
            ++grown;
        }
    }

    @Test
    public void dyeItemGrowsThePlantInFrontAndBecomesOneBoneMeal() {
        World world = new World();
        Sapling sapling = new Sapling();
        world.setBlockState(FRONT, sapling.getDefaultState());
        // The stack dispensed is one stone hoe; with a growable in front it grows the plant once
        // and the stack itself becomes one bone meal.
        ItemStack stack = new ItemStack(Items.STONE_HOE, 1);
        new DyeItemDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), stack);
        assertEquals(1, sapling.grown);
        assertSame(Items.BONE_MEAL, stack.getItem());
        assertEquals(1, stack.stackSize);

        // Rock is not growable, so the 5 items are dispensed plainly, leaving 4.
        world.setBlockState(FRONT, new Block(Material.ROCK).getDefaultState());
        ItemStack other = new ItemStack(Items.STONE_HOE, 5);
        new DyeItemDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), other);
        assertEquals(4, other.stackSize);
    }

    @Test
    public void dyeItemFromAStackOfManyUsesOneAndPutsTheBoneMealInTheDispenser() {
        World world = new World();
        world.setBlockState(FRONT, new Sapling().getDefaultState());
        Dispenser dispenser = new Dispenser();
        world.tileEntities.put(DISPENSER, dispenser);
        // With five items the stack keeps its item and loses one, 5 to 4, and the bone meal goes
        // to dispenser slot 0 instead.
        ItemStack stack = new ItemStack(Items.STONE_HOE, 5);
        new DyeItemDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), stack);
        assertSame(Items.STONE_HOE, stack.getItem());
        assertEquals(4, stack.stackSize);
        assertSame(Items.BONE_MEAL, dispenser.items[0].getItem());
    }

    /**
     * A bare living entity so that a spawn egg id can map to something to create.
     */
    public static class Pig extends LivingEntity {
        public Pig(World world) {
            super(world);
        }
    }

    @Test
    public void spawnEggSpawnsItsEntityAndOtherIdsDispensePlainly() {
        // Registering the mapping first lets egg metadata 90 resolve to Pig.
        EntityList.addMapping(Pig.class, "Pig", 90, 0xF0A5A2, 0xDB635F);
        World world = new World();
        ItemStack egg = new ItemStack(Items.SPAWN_EGG, 2, 90);
        new ConditionalDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), egg);
        assertTrue(world.loadedEntityList.get(0) instanceof Pig);
        assertEquals(1, egg.stackSize);

        // Id 12345 has no mapping, so no entity appears; the plain dispense still takes one item,
        // 2 to 1.
        ItemStack unknown = new ItemStack(Items.SPAWN_EGG, 2, 12345);
        new ConditionalDispenseBehavior().dispenseItem(BlockDispenser.getSource(world, DISPENSER, 5), unknown);
        assertEquals(1, world.loadedEntityList.size());
        assertEquals(1, unknown.stackSize);
    }
}
