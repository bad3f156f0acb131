/*
 * A base for dispenser behaviors that fire a projectile. Subclasses supply the entity through
 * createProjectile and may override getVelocity and getInaccuracy, whose defaults are 1.1 and 6.0.
 */
package unnamed;

public abstract class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior
{
    @Override
    public ItemStack dispense(IBlockSource source, ItemStack stack)
    {
        World world = source.getWorld();
        IPosition iposition = BlockDispenser.getDispensePosition(source);
        EnumFacing enumfacing = BlockDispenser.getFacing(source.getBlockMetadata());
        ProjectileEntity iprojectile = this.createProjectile(world, iposition);
        // The aim follows the dispenser's facing with 0.1 added to the vertical part; for example,
        // a facing offset of (1, 0, 0) gives a direction of (1, 0.1, 0).
        iprojectile.shoot(enumfacing.getXOffset(), enumfacing.getYOffset() + 0.1F, enumfacing.getZOffset(), this.getVelocity(), this.getInaccuracy());
        world.spawnEntity((Entity)iprojectile);
        // Each shot uses one item, and the same stack is returned with its count reduced.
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

    protected abstract ProjectileEntity createProjectile(World worldIn, IPosition position);

    protected float getInaccuracy()
    {
        return 6.0F;
    }

    protected float getVelocity()
    {
        return 1.1F;
    }
}
