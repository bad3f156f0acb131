/*
 * Receives damage dealt to a HandlerEntity and supplies the world for it.
 */
package unnamed;

public interface DamageHandler {
    World getWorld();

    boolean onDamage(HandlerEntity entity, DamageSource source, float amount);
}
