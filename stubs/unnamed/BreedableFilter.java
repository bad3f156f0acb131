/* Stand-in for the game's BreedableFilter (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

/** Accepts living entities that are alive. */
public class BreedableFilter implements Predicate<Entity> {
    @Override
    public boolean apply(Entity entity) {
        return entity instanceof LivingEntity && entity.isEntityAlive();
    }
}
