/*
 * Creates a DripParticle at the given position. The caller's velocity and extra arguments are
 * ignored.
 */
package unnamed;

public class DripParticleFactory implements IParticleFactory
{
    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int ... args)
    {
        return new DripParticle(world, x, y, z);
    }
}
