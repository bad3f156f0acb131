/* Stand-in for the game's Particle (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class Particle extends Entity {
    protected float particleRed, particleGreen, particleBlue;
    protected float particleGravity;
    protected int particleAge;
    protected int particleTextureIndex;

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        this.setSize(0.2F, 0.2F);
        this.setPosition(x, y, z);
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    @Override
    protected void entityInit() {}

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {}

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {}

    public void tick() {}

    /**
     * Shifts the position by the offset with no block collision, unlike the game's particles,
     * which stop against blocks.
     */
    public void moveEntity(double dx, double dy, double dz) {
        this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
    }

    public void setParticleTextureIndex(int index) {
        this.particleTextureIndex = index;
    }

    public void renderParticle(Tessellator tessellator, Entity viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}

    public int getFXLayer() {
        return 0;
    }
}
