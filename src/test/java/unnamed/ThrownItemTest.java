/*
 * Uses a fresh World and a server player to check item use: right-clicking thrown items, and using
 * flint and steel on a block face.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrownItemTest {
    @Test
    public void throwingAnEggShrinksTheStackAndSpawnsTheEgg() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        ItemStack eggs = new ItemStack(Items.EGG, 2);
        eggs.onItemRightClick(world, player);
        // In survival, one egg is taken from the stack of two, and the thrown egg becomes the
        // newest loaded entity.
        assertEquals(1, eggs.stackSize);
        assertTrue(world.loadedEntityList.get(world.loadedEntityList.size() - 1) instanceof EntityEgg);

        player.abilities.creativeMode = true;
        ItemStack snowballs = new ItemStack(Items.SNOWBALL, 2);
        snowballs.onItemRightClick(world, player);
        // In creative mode the stack stays at 2, yet a snowball is still spawned.
        assertEquals(2, snowballs.stackSize);
        assertTrue(world.loadedEntityList.get(world.loadedEntityList.size() - 1) instanceof EntitySnowball);
    }

    @Test
    public void flintAndSteelLightsAirAndWearsDown() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        BlockPos ground = new BlockPos(0, 64, 0);
        assertTrue(flint.onItemUse(player, world, ground, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        // Using the UP face of (0, 64, 0) puts fire in the block above, (0, 65, 0), and costs one
        // point of damage.
        assertEquals(Blocks.FIRE, world.getBlockState(ground.up()).getBlock());
        assertEquals(1, flint.getItemDamage());
    }
}
