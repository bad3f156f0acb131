/*
 * Places an EntityBoat in front of the dispenser when there is water there, or air directly above
 * water. Otherwise it hands the stack to a plain DefaultDispenseItemBehavior.
 */
package unnamed;

final class BoatDispenseBehavior extends DefaultDispenseItemBehavior
{
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        EnumFacing enumfacing = BlockDispenser.getFacing(source.getBlockMetadata());
        World world = source.getWorld();
        // The spawn point is 1.125 blocks along the facing from the source's coordinates.
        double x = source.getX() + enumfacing.getXOffset() * 1.125F;
        double y = source.getY() + enumfacing.getYOffset() * 1.125F;
        double z = source.getZ() + enumfacing.getZOffset() * 1.125F;
        BlockPos blockpos = source.getBlockPos().offset(enumfacing);
        Material material = world.getBlockState(blockpos).getBlock().getMaterial();
        double yOffset;

        // In water the boat is raised one block (y + 1.0); over air above water it stays at y +
        // 0.
        if (Material.WATER.equals(material))
        {
            yOffset = 1.0D;
        }
        else
        {
            if (!Material.AIR.equals(material) || !Material.WATER.equals(world.getBlockState(blockpos.down()).getBlock().getMaterial()))
            {
                // Any other block, or air with no water beneath it, falls back to the default
                // dispense, and no boat is spawned.
                return this.defaultDispenseItemBehavior.dispenseItem(source, stack);
            }

            yOffset = 0.0D;
        }

        world.spawnEntity(new EntityBoat(world, x, y + yOffset, z));
        stack.shrink(1);
        return stack;
    }

    /**
     * Play the dispense sound from the specified block.
     */
    @Override
    protected void playSound(IBlockSource source)
    {
        source.getWorld().playEvent(1000, source.getBlockPos(), 0);
    }
}
