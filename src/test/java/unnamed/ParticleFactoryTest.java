/*
 * Checks three particle factories and a burst emitter by ticking the particles they return against
 * a bare World. Each check reads position, motion and the death flag. In the drip case, blocks are
 * placed under the particle between ticks, so each assertion depends on the state the previous
 * tick left. The burst case reads the spawn records the world keeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParticleFactoryTest {

    @Test
    public void dripFallsUnderGravityAndDiesBelowALiquidSurface() {
        World world = new World();
        // The six trailing doubles are position and then velocity; every factory call in this file
        // passes 0 as the first argument.
        Particle drip = new DripParticleFactory().createParticle(0, world, 0.5D, 64.5D, 0.5D, 1.0D, 1.0D, 1.0D);
        assertTrue(drip instanceof DripParticle);
        double motionY = drip.motionY;
        drip.tick();
        // One tick takes 0.06 off the vertical motion, moves by the result, then damps the motion
        // by 0.98. For example, a starting motionY of 0.1 would give posY 64.54 and motionY
        // 0.0392.
        assertEquals(64.5D + motionY - 0.06D, drip.posY, 1.0E-6D);
        assertEquals((motionY - 0.06D) * 0.98D, drip.motionY, 1.0E-6D);
        assertFalse(drip.isDead);

        // held at 64.7 (gravity cancels the motion): a half-height block tops out at 64.5, below it
        Block slab = new Block(Material.ROCK);
        slab.maxY = 0.5D;
        world.setBlockState(new BlockPos(0, 64, 0), slab.getDefaultState());
        drip.posY = 64.7D;
        drip.motionY = 0.06D;
        drip.tick();
        assertEquals(64.7D, drip.posY, 1.0E-6D);
        assertFalse(drip.isDead);

        // a water source's surface lies 1/9 below the block top, above the drop
        world.setBlockState(new BlockPos(0, 64, 0), new BlockLiquid(Material.WATER).getDefaultState());
        // The previous tick left motionY at (0.06 - 0.06) * 0.98 = 0, so it is set again to hold
        // the drop at 64.7 for one more tick.
        drip.motionY = 0.06D;
        drip.tick();
        // The water top is at 64 + 8/9, about 64.889, which is above the held 64.7, so this tick
        // marks the drip dead.
        assertTrue(drip.isDead);
    }

    @Test
    public void diggingFactoryBuildsADiggingParticleForTheStateId() {
        IBlockState stone = new Block(Material.ROCK).getDefaultState();
        // The state id in the trailing argument resolves back to the very same IBlockState
        // instance, and the y argument becomes posY unchanged.
        Particle particle = new DiggingParticleFactory().createParticle(0, new World(), 1, 2, 3, 0, 0, 0, Block.getStateId(stone));
        assertSame(stone, ((DiggingParticle) particle).state);
        assertEquals(2.0D, particle.posY, 0.0D);
    }

    @Test
    public void sparkKeepsItsVelocityWithoutGravityAndBurstEmitsForThreeTicks() {
        World world = new World();
        Particle spark = new SparkParticleFactory().createParticle(0, world, 0.0D, 70.0D, 0.0D, 0.1D, 0.2D, 0.0D);
        spark.tick();
        // No gravity is taken off: posY rises by the full 0.2 and only the 0.98 damping applies to
        // motionY.
        assertEquals(70.2D, spark.posY, 1.0E-6D);
        assertEquals(0.2D * 0.98D, spark.motionY, 1.0E-6D);
        // Forty more ticks, 41 in all, are enough for the spark's lifetime to run out; the test
        // does not pin down the exact tick of death.
        for (int tick = 0; tick < 40; tick++) {
            spark.tick();
        }
        assertTrue(spark.isDead);

        // A plain Particle serves as the entity the burst follows.
        Entity target = new Particle(world, 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        BurstParticle burst = new BurstParticle(world, target, EnumParticleTypes.HEART);
        // After one tick the burst is still alive and after the second it is dead.
        burst.tick();
        assertFalse(burst.isDead);
        burst.tick();
        assertTrue(burst.isDead);
        assertFalse(world.spawnedParticles.isEmpty());
        // Each recorded spawn is an Object array whose element 0 is the particle type.
        for (Object[] particle : world.spawnedParticles) {
            assertSame(EnumParticleTypes.HEART, particle[0]);
        }
    }
}
