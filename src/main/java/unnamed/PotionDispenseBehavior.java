/*
 * Spawns an EntityPotion built from the dispensed stack in front of the dispenser and uses up one
 * item. playSound plays event 1002, the same event the projectile base uses.
 */
package unnamed;

final class PotionDispenseBehavior extends DefaultDispenseItemBehavior
{
    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        EnumFacing enumfacing = BlockDispenser.getFacing(source.getBlockMetadata());
        double x = source.getX() + enumfacing.getXOffset();
        // The height is the block Y plus 0.2 whatever the facing; for example, a dispenser at Y 64
        // spawns the potion at 64.2.
        double y = source.getBlockPos().getY() + 0.2F;
        double z = source.getZ() + enumfacing.getZOffset();
        EntityPotion entitypotion = new EntityPotion(source.getWorld(), x, y, z, stack);
        source.getWorld().spawnEntity(entitypotion);
        stack.shrink(1);
        return stack;
    }

    /**
     * Play the dispense sound from the specified block.
     */
    @Override
    protected void playSound(IBlockSource source)
    {
        source.getWorld().playEvent(1002, source.getBlockPos(), 0);
    }
}
