/* Stand-in for the game's WeaponItem (the host); only the members this project calls. */
package unnamed;

public class WeaponItem extends Item {
    private final float attackDamage;

    public WeaponItem(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
