/*
 * Treats the stack's item as an ItemDye and calls useBonemeal on the block in front. On success
 * one item is used up and a BONE_MEAL replaces or joins the stack; otherwise the default dispense
 * runs.
 */
package unnamed;

final class DyeItemDispenseBehavior extends DefaultDispenseItemBehavior
{
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        ItemDye itemdye = (ItemDye)stack.getItem();
        BlockPos blockpos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));

        if (itemdye.useBonemeal(source.getWorld(), blockpos))
        {
            // With one item left, the stack itself becomes the BONE_MEAL. Otherwise the BONE_MEAL goes
            // into the dispenser, and is dispensed when it has no room.
            if (--stack.stackSize == 0)
            {
                stack.setItem(Items.BONE_MEAL);
                stack.stackSize = 1;
            }
            else if (((Dispenser)source.getTileEntity()).addItem(new ItemStack(Items.BONE_MEAL)) < 0)
            {
                this.defaultDispenseItemBehavior.dispenseItem(source, new ItemStack(Items.BONE_MEAL));
            }

            return stack;
        }
        else
        {
            return this.defaultDispenseItemBehavior.dispenseItem(source, stack);
        }
    }
}
