/*
 * Lets each enchantment of the one hit act on the attacker set before the scan.
 */
package unnamed;

final class TargetContext implements ActionCallback {
    LivingEntity user;
    Entity target;

    @Override
    public void invoke(Enchantment enchantment, int level) {
        enchantment.onUserHurt(this.user, this.target, level);
    }
}
