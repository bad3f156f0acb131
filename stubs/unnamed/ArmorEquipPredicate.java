/* Stand-in for the game's armour-equip entity predicate (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

/** Accepts living entities that are alive; the stand-in's entities can wear any armour. */
public class ArmorEquipPredicate implements Predicate<Entity> {
    private final ItemStack armor;

    public ArmorEquipPredicate(ItemStack armor) {
        this.armor = armor;
    }

    public boolean apply(Entity entity) {
        return entity instanceof LivingEntity && entity.isEntityAlive();
    }
}
