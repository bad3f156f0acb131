/*
 * Invisible emitter that sprays particles of the given type from around an entity's middle for
 * three ticks. The constructor calls tick once, so the first burst happens at creation and the
 * emitter marks itself dead after two more ticks. renderParticle draws nothing; everything seen
 * comes from the spawned particles.
 */
package unnamed;

public class BurstParticle extends Particle
{
    private Entity entity;
    private int age;
    private int maxAge;
    private EnumParticleTypes particleType;

    public BurstParticle(World world, Entity entity, EnumParticleTypes particleType)
    {
        super(world, entity.posX, entity.getEntityBoundingBox().minY + (double)(entity.height / 2.0F), entity.posZ, entity.motionX, entity.motionY, entity.motionZ);
        this.entity = entity;
        this.maxAge = 3;
        this.particleType = particleType;
        this.tick();
    }

    @Override
    public void renderParticle(Tessellator tessellator, Entity viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}

    @Override
    public void tick()
    {
        for (int i = 0; i < 16; ++i)
        {
            // Each component is uniform in [-1, 1). Points outside the unit sphere are dropped, so
            // each tick emits at most 16 particles and usually about half that.
            double dx = (double)(this.rand.nextFloat() * 2.0F - 1.0F);
            double dy = (double)(this.rand.nextFloat() * 2.0F - 1.0F);
            double dz = (double)(this.rand.nextFloat() * 2.0F - 1.0F);

            // only directions inside the unit sphere
            if (dx * dx + dy * dy + dz * dz <= 1.0D)
            {
                // The offset is scaled to a quarter of the entity's width or height around its
                // centre. The same direction becomes the spawned particle's velocity, with an
                // extra 0.2 upward.
                double x = this.entity.posX + dx * (double)this.entity.width / 4.0D;
                double y = this.entity.getEntityBoundingBox().minY + (double)(this.entity.height / 2.0F) + dy * (double)this.entity.height / 4.0D;
                double z = this.entity.posZ + dz * (double)this.entity.width / 4.0D;
                this.world.spawnParticle(this.particleType, false, x, y, z, dx, dy + 0.2D, dz);
            }
        }

        ++this.age;

        if (this.age >= this.maxAge)
        {
            this.setDead();
        }
    }

    @Override
    public int getFXLayer()
    {
        return 3;
    }
}
