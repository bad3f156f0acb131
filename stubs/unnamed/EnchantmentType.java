/* Stand-in for the game's enchantment type (the host); only the members this project calls. */
package unnamed;

public class EnchantmentType {
    public static final EnchantmentType ALL = new EnchantmentType();

    public boolean canApply(Item item) {
        return true;
    }
}
