/*
 * Lets each enchantment of the attacker act on the target set before the scan.
 */
package unnamed;

final class AttackerContext implements ActionCallback {
    LivingEntity user;
    Entity target;

    @Override
    public void invoke(Enchantment enchantment, int level) {
        enchantment.onEntityDamaged(this.user, this.target, level);
    }
}
