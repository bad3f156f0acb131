/*
 * Fires an EntityEgg from the dispense position, and sets the powered field to 1 on each egg.
 */
package unnamed;

final class EggDispenseBehavior extends ProjectileDispenseBehavior
{
    @Override
    protected ProjectileEntity createProjectile(World worldIn, IPosition position)
    {
        EntityEgg entityegg = new EntityEgg(worldIn, position.getX(), position.getY(), position.getZ());
        entityegg.powered = 1;
        return entityegg;
    }
}
