/*
 * Passes position and velocity straight to a new SparkParticle and ignores the extra arguments.
 */
package unnamed;

public class SparkParticleFactory implements IParticleFactory
{
    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int ... args)
    {
        return new SparkParticle(world, x, y, z, motionX, motionY, motionZ);
    }
}
