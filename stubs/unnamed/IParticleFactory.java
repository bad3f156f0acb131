/* Stand-in for the game's particle factory interface (the host); only the members this project calls. */
package unnamed;

public interface IParticleFactory {
    Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int... args);
}
