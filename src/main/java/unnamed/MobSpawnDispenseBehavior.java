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
        double x = source.getX() + enumfacing.getXOffset();
        double y = source.getBlockPos().getY() + 0.2F;
        double z = source.getZ() + enumfacing.getZOffset();
        Entity entity = SpawnEggItem.spawnEntityAt(source.getWorld(), stack.getMetadata(), x, y, z);

        if (entity instanceof LivingEntity && stack.hasDisplayName())
        {
            entity.setCustomNameTag(stack.getDisplayName());
        }

        stack.shrink(1);
        return stack;
    }
}
