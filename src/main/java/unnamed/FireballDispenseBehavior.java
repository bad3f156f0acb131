/*
 * Spawns an EntitySmallFireball just ahead of the dispense position, heading along the facing with
 * a small random spread, and uses up one item.
 */
package unnamed;

import java.util.Random;

final class FireballDispenseBehavior extends DefaultDispenseItemBehavior
{
    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        EnumFacing enumfacing = BlockDispenser.getFacing(source.getBlockMetadata());
        IPosition iposition = BlockDispenser.getDispensePosition(source);
        // The start moves 0.3 along the facing from the dispense position; for example, a facing
        // offset of (1, 0, 0) gives x + 0.3.
        double x = iposition.getX() + enumfacing.getXOffset() * 0.3F;
        double y = iposition.getY() + enumfacing.getYOffset() * 0.3F;
        double z = iposition.getZ() + enumfacing.getZOffset() * 0.3F;
        World world = source.getWorld();
        Random random = world.random;
        // Each direction part is the facing offset plus Gaussian noise with standard deviation
        // 0.05, drawn from the world's random.
        double accelX = random.nextGaussian() * 0.05D + enumfacing.getXOffset();
        double accelY = random.nextGaussian() * 0.05D + enumfacing.getYOffset();
        double accelZ = random.nextGaussian() * 0.05D + enumfacing.getZOffset();
        world.spawnEntity(new EntitySmallFireball(world, x, y, z, accelX, accelY, accelZ));
        stack.shrink(1);
        return stack;
    }

    /**
     * Play the dispense sound from the specified block.
     */
    @Override
    protected void playSound(IBlockSource source)
    {
        source.getWorld().playEvent(1009, source.getBlockPos(), 0);
    }
}
