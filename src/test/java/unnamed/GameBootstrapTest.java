/*
 * Runs GameBootstrap.init and checks that it registers dispense behaviours in
 * BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY. It then fires a real dispenser through the registry,
 * with the tile entity supplying the stack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameBootstrapTest {
    @Test
    public void initRegistersOneBehaviourPerKeyAndADispenserFiresThroughIt() {
        GameBootstrap.init();
        assertTrue(GameBootstrap.isInitialized() && StatList.isInitialized() && ItemRegistry.isRegistered());
        BlockDispenser.Registry registry = BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY;
        // At least 16 behaviours are registered.
        assertTrue(registry.size() >= 16);
        assertTrue(registry.getObject(Items.FLINT_AND_STEEL) instanceof FireDispenseBehavior);
        // Both hoes map to the same behaviour instance, not two equal ones.
        assertSame(registry.getObject(Items.STONE_HOE), registry.getObject(Items.WOODEN_HOE));

        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        Dispenser dispenser = new Dispenser();
        world.tileEntities.put(pos, dispenser);
        // The two eggs go into slot 0; dispensing fires one southward and leaves one.
        dispenser.addItem(new ItemStack(Items.EGG, 2));
        // meta 3 faces south
        assertTrue(BlockDispenser.dispense(world, pos, 3));
        EntityEgg egg = (EntityEgg) world.loadedEntityList.get(0);
        assertTrue(egg.motionZ > 0);
        assertEquals(1, dispenser.items[0].stackSize);
    }
}
