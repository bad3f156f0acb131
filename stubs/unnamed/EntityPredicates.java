/* Stand-in for the game's entity predicates (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

public class EntityPredicates {
    /** Accepts entities that hold items, such as chest minecarts, while they are alive. */
    public static final Predicate<Entity> INVENTORY_ENTITIES = new Predicate<Entity>() {
        public boolean apply(Entity entity) {
            return entity instanceof SlotContainer && entity.isEntityAlive();
        }
    };

    /** Accepts item entities that are alive. */
    public static final Predicate<Entity> ITEM_ENTITIES = new Predicate<Entity>() {
        public boolean apply(Entity entity) {
            return entity instanceof ItemEntity && entity.isEntityAlive();
        }
    };

    /** Accepts every entity except a spectating player. */
    public static final Predicate<Entity> NOT_SPECTATING = new Predicate<Entity>() {
        public boolean apply(Entity entity) {
            return !(entity instanceof PlayerEntity) || !((PlayerEntity) entity).isSpectator();
        }
    };
}
