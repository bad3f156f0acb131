/*
 * Applies a white-dye stack as bone meal to the block in front, recording in success whether it
 * took, so playSound can choose event 1000 or 1001. Other dye colors go to super.dispense.
 */
package unnamed;

final class BoneMealDispenseBehavior extends DefaultDispenseItemBehavior
{
    private boolean success = true;

    @Override
    protected ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        this.success = true;

        if (DyeColor.WHITE == DyeColor.byMetadata(stack.getMetadata()))
        {
            World world = source.getWorld();
            BlockPos blockpos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));

            if (ItemDye2.applyBonemeal(stack, world, blockpos))
            {
                // Event 2005 is played at the target only when world.isRemote is false.
                if (!world.isRemote)
                {
                    world.playEvent(2005, blockpos, 0);
                }
            }
            else
            {
                this.success = false;
            }

            // The stack goes to applyBonemeal, and this method does not shrink it itself.
            return stack;
        }
        else
        {
            return super.dispense(source, stack);
        }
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
