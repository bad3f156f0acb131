/*
 * Accepts rabbits and chickens; WolfEntity hands it to a nearest-target goal to choose prey.
 */
package unnamed;

import com.google.common.base.Predicate;

class PreyPredicate implements Predicate<Entity> {
    final WolfEntity wolf;

    PreyPredicate(WolfEntity wolf) {
        this.wolf = wolf;
    }

    public boolean isPrey(Entity entity) {
        return entity instanceof RabbitEntity || entity instanceof ChickenEntity;
    }

    @Override
    public boolean apply(Entity entity) {
        return isPrey(entity);
    }
}
