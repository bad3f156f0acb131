/*
 * Checks block behaviour by building blocks directly and reading results back from states, drops,
 * the world's blocks, its loaded entity list and its particle list. The tests cover variant blocks
 * keeping their metadata, quartz pillars taking an axis from the clicked face, and pumpkins on
 * snow or soul-sand patterns becoming golems. They also cover pumpkin placement rules, detector
 * plates that power by mode and rider, and rails reshaping from neighbouring rails. Each test that
 * needs a world makes its own new World, so no state carries between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BlockVariantsAndPatternsTest {
    @Test
    public void variantsKeepTheirMetaThroughStateDropsAndCreativeItems() {
        BlockPrismarine prismarine = new BlockPrismarine();
        // Meta 2 must map to the DARK variant and come back unchanged as state meta, drop damage
        // and the purple map colour.
        IBlockState dark = prismarine.getStateFromMeta(2);
        assertSame(PrismarineType.DARK, dark.getValue(BlockPrismarine.VARIANT));
        assertEquals(2, prismarine.getMetaFromState(dark));
        assertEquals(2, prismarine.damageDropped(dark));
        assertSame(MapColor.PURPLE, prismarine.getMapColor(dark));

        BlockRedSandstone sandstone = new BlockRedSandstone();
        List<ItemStack> items = new ArrayList<ItemStack>();
        // The creative list gets one stack per RedSandstoneType value.
        sandstone.getSubBlocks(new Item(), CreativeTabs.BUILDING_BLOCKS, items);
        assertEquals(RedSandstoneType.values().length, items.size());
        // The second creative stack's metadata, turned back into a state, must drop with damage 1.
        assertEquals(1, sandstone.damageDropped(sandstone.getStateFromMeta(items.get(1).getMetadata())));
    }

    @Test
    public void quartzPillarTakesTheAxisOfTheClickedFaceAndDropsAsTheUprightPillar() {
        BlockQuartz quartz = new BlockQuartz();
        int pillar = QuartzVariant.LINES_Y.getMetadata();
        // Placing pillar meta on the EAST face gives LINES_X, the UP face gives LINES_Y, and meta
        // 99 falls back to DEFAULT.
        IBlockState placed = quartz.onBlockPlaced(new World(), new BlockPos(0, 0, 0), EnumFacing.EAST, 0, 0, 0, pillar, null);
        assertSame(QuartzVariant.LINES_X, placed.getValue(BlockQuartz.VARIANT));
        assertSame(QuartzVariant.LINES_Y, quartz.onBlockPlaced(new World(), new BlockPos(0, 0, 0), EnumFacing.UP, 0, 0, 0, pillar, null).getValue(BlockQuartz.VARIANT));
        assertSame(QuartzVariant.DEFAULT, quartz.onBlockPlaced(new World(), new BlockPos(0, 0, 0), EnumFacing.EAST, 0, 0, 0, 99, null).getValue(BlockQuartz.VARIANT));
        // Both the normal drop and the silk-touch drop use the upright pillar's meta, whatever
        // axis was placed.
        assertEquals(pillar, quartz.damageDropped(placed));
        assertEquals(pillar, quartz.getSilkTouchDrop(placed).getMetadata());
        // The exact pillar is saved as meta.
        assertEquals(placed, quartz.getStateFromMeta(quartz.getMetaFromState(placed)));
    }

    @Test
    public void pumpkinOnTwoSnowBlocksBecomesASnowGolem() {
        World world = new World();
        world.setBlockState(new BlockPos(5, 64, 5), Blocks.SNOW.getDefaultState());
        world.setBlockState(new BlockPos(5, 65, 5), Blocks.SNOW.getDefaultState());
        BlockPos top = new BlockPos(5, 66, 5);
        world.setBlockState(top, Blocks.PUMPKIN.getDefaultState());

        // Setting the pumpkin spawns the golem as the first loaded entity, at the bottom snow
        // block's centre x and 0.05 above its y.
        EntitySnowman snowman = (EntitySnowman) world.loadedEntityList.get(0);
        assertEquals(5.5D, snowman.posX, 1e-9);
        assertEquals(64.05D, snowman.posY, 1e-9);
        // The pumpkin and the bottom snow block both become air, and exactly 120 particles are
        // spawned.
        assertTrue(world.isAirBlock(top) && world.isAirBlock(new BlockPos(5, 64, 5)));
        assertEquals(120, world.spawnedParticles.size());
    }

    @Test
    public void pumpkinOnASoulSandTBecomesAnIronGolem() {
        World world = new World();
        // The T stands along the z axis: arms at z 4 and 6.
        for (int z = 4; z <= 6; ++z) {
            world.setBlockState(new BlockPos(0, 65, z), Blocks.SOUL_SAND.getDefaultState());
        }
        world.setBlockState(new BlockPos(0, 64, 5), Blocks.SOUL_SAND.getDefaultState());
        BlockPos head = new BlockPos(0, 66, 5);
        // The T is recognised from its centre block before any head is set.
        assertTrue(Blocks.LIT_PUMPKIN.isGolemPattern(world, new BlockPos(0, 65, 5)));
        world.setBlockState(head, Blocks.LIT_PUMPKIN.getDefaultState());

        EntityIronGolem golem = (EntityIronGolem) world.loadedEntityList.get(0);
        assertTrue(golem.isPlayerCreated());
        // The golem stands 0.05 above the stem block, centred on z 5.
        assertEquals(64.05D, golem.posY, 1e-9);
        assertEquals(5.5D, golem.posZ, 1e-9);
        // The head, the stem and an arm are all cleared.
        assertTrue(world.isAirBlock(head) && world.isAirBlock(new BlockPos(0, 64, 5)) && world.isAirBlock(new BlockPos(0, 65, 4)));
    }

    @Test
    public void oneSnowBlockUnderAPumpkinMakesNothing() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 65, 0), Blocks.SNOW.getDefaultState());
        world.setBlockState(new BlockPos(0, 66, 0), Blocks.PUMPKIN.getDefaultState());
        // A single snow block is no pattern, so nothing spawns and the snow remains.
        assertTrue(world.loadedEntityList.isEmpty());
        assertSame(Blocks.SNOW, world.getBlockState(new BlockPos(0, 65, 0)).getBlock());
    }

    @Test
    public void pumpkinIsPlacedInAirOverASolidBlockOnly() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), new Block(Material.ROCK).getDefaultState());
        world.setBlockState(new BlockPos(0, 64, 0), new Block(Material.ROCK).getDefaultState());
        // A pumpkin may go into air above rock, but not into the rock-filled position itself.
        assertTrue(Blocks.PUMPKIN.canPlaceBlockAt(world, new BlockPos(0, 65, 0)));
        assertFalse(Blocks.PUMPKIN.canPlaceBlockAt(world, new BlockPos(0, 64, 0)));
    }

    @Test
    public void detectorPowersForEntitiesOfItsModeThatNobodyRides() {
        BlockPos pos = new BlockPos(0, 64, 0);
        World world = new World();
        PressurePlateBlock mobs = new PressurePlateBlock(Material.CIRCUITS, DetectorMode.MOBS);
        world.setBlockState(pos, mobs.getDefaultState());
        EntityBoat boat = new EntityBoat(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntity(boat);
        mobs.onEntityCollidedWithBlock(world, pos, world.getBlockState(pos), boat);
        // A boat does not power a MOBS-mode plate.
        assertEquals(0, mobs.getWeakPower(world, pos));

        PressurePlateBlock everything = new PressurePlateBlock(Material.CIRCUITS, DetectorMode.EVERYTHING);
        world.setBlockState(pos, everything.getDefaultState());
        everything.onEntityCollidedWithBlock(world, pos, world.getBlockState(pos), boat);
        // In EVERYTHING mode the same boat gives full power 15 and sets the state's meta to 1.
        assertEquals(15, everything.getWeakPower(world, pos));
        assertEquals(1, everything.getMetaFromState(world.getBlockState(pos)));

        // Once the boat has a rider, the plate drops back to 0.
        boat.riddenByEntity = new EntityBoat(world, 0, 200, 0);
        everything.onEntityCollidedWithBlock(world, pos, world.getBlockState(pos), boat);
        assertEquals(0, everything.getWeakPower(world, pos));
    }

    @Test
    public void railReshapesOnlyWithThreeRailNeighbours() {
        World world = new World();
        BlockRail rail = new BlockRail();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, rail.getDefaultState());
        world.setBlockState(new BlockPos(1, 64, 0), rail.getDefaultState());
        world.notifyNeighbors(new BlockPos(1, 64, 0), rail);
        // One neighbour rail at x 1 leaves the shape NORTH_SOUTH.
        assertSame(RailShape.NORTH_SOUTH, world.getBlockState(pos).getValue(BlockRail.SHAPE));

        world.setBlockState(new BlockPos(-1, 64, 0), rail.getDefaultState());
        world.setBlockState(new BlockPos(0, 64, 1), rail.getDefaultState());
        world.notifyNeighbors(new BlockPos(0, 64, 1), rail);
        // With three neighbour rails the shape turns EAST_WEST, and this survives a meta round
        // trip.
        assertSame(RailShape.EAST_WEST, world.getBlockState(pos).getValue(BlockRail.SHAPE));
        assertSame(RailShape.EAST_WEST, rail.getStateFromMeta(rail.getMetaFromState(world.getBlockState(pos))).getValue(BlockRail.SHAPE));
    }
}
