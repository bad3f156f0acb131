/*
 * Short-lived white particle that starts with the caller's velocity and feels no gravity. It loses
 * 2% of its speed each tick, grows, and cycles through four texture frames as its remaining
 * lifetime counts down.
 */
package unnamed;

public class SparkParticle extends Particle
{
    protected SparkParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // These three scalings are overwritten at the end of the constructor, so the particle
        // starts with exactly the caller's velocity.
        this.motionX *= 0.30000001192092896D;
        this.motionY = Math.random() * 0.20000000298023224D + 0.10000000149011612D;
        this.motionZ *= 0.30000001192092896D;
        this.particleRed = 1.0F;
        this.particleGreen = 1.0F;
        this.particleBlue = 1.0F;
        this.setParticleTextureIndex(19);
        this.setSize(0.01F, 0.01F);
        // Lifetime is 8 divided by a value in [0.2, 1.0), which gives 8 to 40 ticks.
        this.particleAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        this.particleGravity = 0.0F;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    @Override
    public void tick()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= (double)this.particleGravity;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;
        // elapsed is 60 minus the remaining lifetime. Example: with 40 left, elapsed is 20, size
        // is 0.02 and the frame is 19 + 20 % 4 = 19.
        int elapsed = 60 - this.particleAge;
        float size = (float)elapsed * 0.001F;
        this.setSize(size, size);
        this.setParticleTextureIndex(19 + elapsed % 4);

        if (this.particleAge-- <= 0)
        {
            this.setDead();
        }
    }
}
