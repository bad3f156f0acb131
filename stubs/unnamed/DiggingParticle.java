/* Stand-in for the game's digging particle (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class DiggingParticle extends Particle {
    /** The block state whose texture the particle shows. */
    public final IBlockState state;

    public DiggingParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, IBlockState state) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.state = state;
    }

    public DiggingParticle init() {
        return this;
    }
}
