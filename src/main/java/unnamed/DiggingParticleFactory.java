/*
 * Builds a digging particle for the block state whose numeric id is passed as the first extra
 * argument, so callers must supply that argument.
 */
package unnamed;

public class DiggingParticleFactory implements IParticleFactory
{
    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int ... args)
    {
        return new DiggingParticle(world, x, y, z, motionX, motionY, motionZ, Block.getStateById(args[0])).init();
    }
}
