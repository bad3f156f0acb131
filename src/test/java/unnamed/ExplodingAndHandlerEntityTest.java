/*
 * Covers two entity kinds: one that blows up when hit, and a part entity that forwards damage to a
 * handler. The exploding entity ages on each world update, explodes on a hit in a server world and
 * is removed on the next update; in a client world it takes the hit but neither dies nor explodes.
 * The handler entity takes its world from the handler and returns whatever the handler decides,
 * unless it is invulnerable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExplodingAndHandlerEntityTest {

    @Test
    public void explodingEntityExplodesOnAHitAfterTicking() {
        World world = new World();
        // Spawned at z -2.5, which the explosion keeps as its own z.
        ExplodingEntity entity = new ExplodingEntity(world, 1.5, 64, -2.5);
        world.spawnEntity(entity);
        int age = entity.age;
        world.updateEntities();
        assertEquals(age + 1, entity.age);

        // The hit is accepted, kills the entity and makes one explosion of strength 6.0 that sets
        // fire.
        assertTrue(entity.attackEntityFrom(DamageSource.GENERIC, 1.0F));
        assertTrue(entity.isDead);
        assertEquals(1, world.explosions.size());
        Explosion explosion = world.explosions.get(0);
        assertEquals(6.0F, explosion.strength, 0.0F);
        assertTrue(explosion.flaming);
        assertEquals(-2.5, explosion.z, 0.0);
        // The dead entity stays listed until this next update removes it.
        world.updateEntities();
        assertFalse(world.loadedEntityList.contains(entity));
    }

    @Test
    public void explodingEntityOnClientTakesTheHitWithoutExploding() {
        World world = new World();
        // isRemote makes this a client world.
        world.isRemote = true;
        ExplodingEntity entity = new ExplodingEntity(world);
        assertTrue(entity.attackEntityFrom(DamageSource.GENERIC, 1.0F));
        assertFalse(entity.isDead);
        assertTrue(world.explosions.isEmpty());
    }

    @Test
    public void handlerEntityPassesDamageToItsHandler() {
        final World world = new World();
        final float[] received = new float[1];
        DamageHandler handler = new DamageHandler() {
            @Override
            public World getWorld() {
                return world;
            }

            @Override
            public boolean onDamage(HandlerEntity entity, DamageSource source, float amount) {
                received[0] = amount;
                // The handler accepts only damage above 2.0, so 2.0 is refused and 5.0 taken.
                return amount > 2.0F;
            }
        };
        HandlerEntity part = new HandlerEntity(handler, "head", 1.0F, 2.0F);
        assertSame(world, part.world);
        assertFalse(part.attackEntityFrom(DamageSource.GENERIC, 2.0F));
        assertTrue(part.attackEntityFrom(DamageSource.GENERIC, 5.0F));
        assertEquals(5.0F, received[0], 0.0F);

        received[0] = 0.0F;
        // An invulnerable part refuses the hit before the handler is called, so received stays 0.
        part.invulnerable = true;
        assertFalse(part.attackEntityFrom(DamageSource.GENERIC, 5.0F));
        assertEquals(0.0F, received[0], 0.0F);
    }
}
