/* Stand-in for the game's SpawnEggDispenseBehavior (the host); only the members this project calls. */
package unnamed;

/** Spawns the egg's entity in the block in front of the dispenser and uses one egg. */
public class SpawnEggDispenseBehavior extends DefaultDispenseItemBehavior {
    final DispenseBehavior parent;
    final ItemStack egg;

    public SpawnEggDispenseBehavior(DispenseBehavior parent, ItemStack egg) {
        this.parent = parent;
        this.egg = egg;
    }

    @Override
    protected ItemStack dispense(IBlockSource source, ItemStack stack) {
        BlockPos pos = source.getBlockPos().offset(BlockDispenser.getFacing(source.getBlockMetadata()));
        Entity entity = EntityList.createEntityByID(stack.getMetadata(), source.getWorld());
        if (entity != null) {
            entity.setLocationAndAngles(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, 0.0F, 0.0F);
            source.getWorld().spawnEntity(entity);
        }
        stack.shrink(1);
        return stack;
    }
}
