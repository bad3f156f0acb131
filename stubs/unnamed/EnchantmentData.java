/* Stand-in for the game's EnchantmentData (the host); only the members this project calls. */
package unnamed;

public class EnchantmentData extends WeightedRandomItem {
    public final Enchantment enchantment;
    public final int level;

    public EnchantmentData(Enchantment enchantment, int level) {
        super(enchantment.weight);
        this.enchantment = enchantment;
        this.level = level;
    }
}
