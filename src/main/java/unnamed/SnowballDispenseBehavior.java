/*
 * Fires an EntitySnowball from the dispense position, using the base class's default velocity and
 * inaccuracy.
 */
package unnamed;

final class SnowballDispenseBehavior extends ProjectileDispenseBehavior
{
    @Override
    protected ProjectileEntity createProjectile(World worldIn, IPosition position)
    {
        return new EntitySnowball(worldIn, position.getX(), position.getY(), position.getZ());
    }
}
