/*
 * Checks the block in front for farmland with moisture 0: water material yields a WOODEN_HOE and
 * ground material a STONE_HOE. The block is then cleared, and the new item replaces or joins the
 * stack. Any other block falls back to super.dispense.
 */
package unnamed;

final class TillDispenseBehavior extends DefaultDispenseItemBehavior
{
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        World world = source.getWorld();
        BlockPos blockpos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));
        IBlockState iblockstate = world.getBlockState(blockpos);
        Block block = iblockstate.getBlock();
        Material material = block.getMaterial();
        Item item;

        if (Material.WATER.equals(material) && block instanceof BlockFarmland && iblockstate.getValue(BlockFarmland.MOISTURE) == 0)
        {
            item = Items.WOODEN_HOE;
        }
        else
        {
            if (!Material.GROUND.equals(material) || !(block instanceof BlockFarmland) || iblockstate.getValue(BlockFarmland.MOISTURE) != 0)
            {
                return super.dispense(source, stack);
            }

            item = Items.STONE_HOE;
        }

        world.setBlockToAir(blockpos);

        // With one item left, the stack itself becomes the new item. Otherwise the item goes into
        // the dispenser, and a negative addItem result dispenses it instead; for example, a stack
        // of 5 becomes 4 plus one new item.
        if (--stack.stackSize == 0)
        {
            stack.setItem(item);
            stack.stackSize = 1;
        }
        else if (((Dispenser)source.getTileEntity()).addItem(new ItemStack(item)) < 0)
        {
            this.defaultDispenseItemBehavior.dispenseItem(source, new ItemStack(item));
        }

        return stack;
    }
}
