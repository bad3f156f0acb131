/*
 * Adds up the protection each enchantment gives against the source set before the scan.
 */
package unnamed;

final class ProtectionContext implements ActionCallback {
    int level;
    DamageSource source;

    @Override
    public void invoke(Enchantment enchantment, int level) {
        this.level += enchantment.calcModifierDamage(level, this.source);
    }
}
