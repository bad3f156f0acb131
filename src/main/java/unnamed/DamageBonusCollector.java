/*
 * Adds up the damage bonus each enchantment gives against the mob type set before the scan.
 */
package unnamed;

final class DamageBonusCollector implements ActionCallback {
    float bonus;
    MobType mobType;

    @Override
    public void invoke(Enchantment enchantment, int level) {
        this.bonus += enchantment.calcDamageByCreature(level, this.mobType);
    }
}
