/*
 * Spawns an entity chosen by the stack's metadata one block along the dispenser's horizontal
 * facing, then uses up one item. A living spawned entity from a named stack takes the display name
 * as its custom name tag.
 */
package unnamed;

final class MobSpawnDispenseBehavior extends DefaultDispenseItemBehavior
{
    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        EnumFacing enumfacing = BlockDispenser.getFacing(source.getBlockMetadata());
        // X and Z step one block along the facing, while the height is the dispenser's block Y
        // plus 0.2, so the facing's vertical part is ignored.
        double d0 = source.getX() + (double)enumfacing.getXOffset();
        double d1 = (double)((float)source.getBlockPos().getY() + 0.2F);
        double d2 = source.getZ() + (double)enumfacing.getZOffset();
        Entity entity = SpawnEggItem.spawnEntityAt(source.getWorld(), stack.getMetadata(), d0, d1, d2);

        if (entity instanceof LivingEntity && stack.hasDisplayName())
        {
            entity.setCustomNameTag(stack.getDisplayName());
        }

        stack.shrink(1);
        return stack;
    }
}
