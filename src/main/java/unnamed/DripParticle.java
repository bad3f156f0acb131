/*
 * Small white drop that falls under gravity of 0.06 per tick with 2% drag. It dies when its
 * lifetime runs out, or with even odds on each tick it spends on the ground. It also dies once it
 * sinks below the top of the liquid or solid block it is in.
 */
package unnamed;

public class DripParticle extends Particle
{
    protected DripParticle(World world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.30000001192092896D;
        this.motionY = Math.random() * 0.20000000298023224D + 0.10000000149011612D;
        this.motionZ *= 0.30000001192092896D;
        this.particleRed = 1.0F;
        this.particleGreen = 1.0F;
        this.particleBlue = 1.0F;
        // Picks one of four texture frames starting at 19 at random.
        this.setParticleTextureIndex(19 + this.rand.nextInt(4));
        this.setSize(0.01F, 0.01F);
        this.particleGravity = 0.06F;
        // Lifetime is 8 to 40 ticks, as 8 is divided by a value in [0.2, 1.0).
        this.particleAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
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

        // Dying here does not end the tick. The ground and block checks still run, and at most
        // mark it dead again.
        if (this.particleAge-- <= 0)
        {
            this.setDead();
        }

        if (this.onGround)
        {
            // Each tick on the ground has a 50% chance of removal. Drops that survive lose 30% of
            // their horizontal speed.
            if (Math.random() < 0.5D)
            {
                this.setDead();
            }

            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

        BlockPos pos = new BlockPos(this);
        IBlockState state = this.world.getBlockState(pos);
        Block block = state.getBlock();
        // Bounds are updated for this position's state before getBlockBoundsMaxY is read below.
        block.setBlockBoundsBasedOnState(this.world, pos);
        Material material = state.getBlock().getMaterial();

        // dies once it sinks below the surface of a liquid or solid block
        if (material.isLiquid() || material.isSolid())
        {
            double offset = 0.0D;
            double surfaceHeight;

            // For a liquid, the surface is the block top lowered by the fraction for its level.
            // Otherwise it is the block's maximum Y bound. Example: a drop at y 64.3 in a block
            // whose bounds top out at 0.5 has surface 64.5, so it dies.
            if (state.getBlock() instanceof BlockLiquid)
            {
                surfaceHeight = (double)(1.0F - BlockLiquid.getLiquidHeightPercent(((Integer)state.getValue(BlockLiquid.LEVEL)).intValue()));
            }
            else
            {
                surfaceHeight = block.getBlockBoundsMaxY();
            }

            // floor(posY) is the block's base, which turns the in-block height into a world Y.
            double surfaceY = (double)MathHelper.floor(this.posY) + surfaceHeight;

            if (this.posY < surfaceY)
            {
                this.setDead();
            }
        }
    }
}
