/*
 * Treats the stack's item as an ItemDye and calls useBonemeal on the block in front. On success
 * the whole stack becomes a single BONE_MEAL; otherwise the default dispense runs.
 */
package unnamed;

final class ArmorDispenseBehavior extends DefaultDispenseItemBehavior
{
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        ItemDye itemdye = (ItemDye)stack.getItem();
        BlockPos blockpos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));

        if (itemdye.useBonemeal(source.getWorld(), blockpos))
        {
            stack.setItem(Items.BONE_MEAL);
            // The count is reset to 1 whatever it was before.
            stack.stackSize = 1;
            return stack;
        }
        else
        {
            return this.defaultDispenseItemBehavior.dispenseItem(source, stack);
        }
    }
}
