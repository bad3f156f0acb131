/*
 * Lights fire in an air block in front, or explodes a TNT block there. It records in success
 * whether either happened, so playSound can pick event 1000 or 1001.
 */
package unnamed;

final class FireDispenseBehavior extends DefaultDispenseItemBehavior
{
    private boolean success = true;

    @Override
    protected ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        World world = source.getWorld();
        BlockPos blockpos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));
        this.success = true;

        if (world.isAirBlock(blockpos))
        {
            world.setBlockState(blockpos, Blocks.FIRE.getDefaultState());

            // Lighting costs one point of damage; when attemptDamageItem reports that the item
            // broke, the stack count drops to 0.
            if (stack.attemptDamageItem(1, world.random))
            {
                stack.stackSize = 0;
            }
        }
        else if (world.getBlockState(blockpos).getBlock() == Blocks.TNT)
        {
            // The TNT is exploded with its UNSTABLE property set, and the block is then cleared to
            // air.
            Blocks.TNT.explode(world, blockpos, Blocks.TNT.getDefaultState().withProperty(BlockTNT.UNSTABLE, Boolean.valueOf(true)));
            world.setBlockToAir(blockpos);
        }
        else
        {
            this.success = false;
        }

        return stack;
    }

    /**
     * Play the dispense sound from the specified block.
     */
    @Override
    protected void playSound(IBlockSource source)
    {
        if (this.success)
        {
            source.getWorld().playEvent(1000, source.getBlockPos(), 0);
        }
        else
        {
            source.getWorld().playEvent(1001, source.getBlockPos(), 0);
        }
    }
}
