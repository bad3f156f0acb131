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
        double d0 = iposition.getX() + (double)((float)enumfacing.getXOffset() * 0.3F);
        double d1 = iposition.getY() + (double)((float)enumfacing.getYOffset() * 0.3F);
        double d2 = iposition.getZ() + (double)((float)enumfacing.getZOffset() * 0.3F);
        World world = source.getWorld();
        Random random = world.random;
        // Each direction part is the facing offset plus Gaussian noise with standard deviation
        // 0.05, drawn from the world's random.
        double d3 = random.nextGaussian() * 0.05D + (double)enumfacing.getXOffset();
        double d4 = random.nextGaussian() * 0.05D + (double)enumfacing.getYOffset();
        double d5 = random.nextGaussian() * 0.05D + (double)enumfacing.getZOffset();
        world.spawnEntity(new EntitySmallFireball(world, d0, d1, d2, d3, d4, d5));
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
