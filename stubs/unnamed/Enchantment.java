/* Stand-in for the game's Enchantment (the host); only the members this project calls. */
package unnamed;

/**
 * Each instance fills its id slot in a 256-entry table and is appended to the book list.
 */
public class Enchantment {
    public static final Enchantment[] ENCHANTMENTS = new Enchantment[256];
    public static Enchantment[] enchantmentsBookList = new Enchantment[0];

    public static final Enchantment DEFENSE = new Enchantment(0, 10, EnchantmentType.ALL, 4);
    public static final Enchantment FIRE_PROTECTION = new Enchantment(1, 5, EnchantmentType.ALL, 4);
    public static final Enchantment FEATHER_FALLING = new Enchantment(2, 5, EnchantmentType.ALL, 4);
    public static final Enchantment WATER_BREATHING = new Enchantment(5, 2, EnchantmentType.ALL, 3);
    public static final Enchantment THORNS = new Enchantment(7, 1, EnchantmentType.ALL, 3);
    public static final Enchantment DEPTH_STRIDER = new Enchantment(8, 2, EnchantmentType.ALL, 3);
    public static final Enchantment FROST_WALKER = new Enchantment(9, 2, EnchantmentType.ALL, 2);
    public static final Enchantment WEAPON_DAMAGE = new Enchantment(16, 10, EnchantmentType.ALL, 5);
    public static final Enchantment KNOCKBACK = new Enchantment(19, 5, EnchantmentType.ALL, 2);
    public static final Enchantment LOOTING = new Enchantment(21, 2, EnchantmentType.ALL, 3);
    public static final Enchantment FLAME = new Enchantment(50, 2, EnchantmentType.ALL, 1);

    public final int id;
    public final int weight;
    public final EnchantmentType type;
    private final int maxLevel;

    public Enchantment(int id, int weight, EnchantmentType type, int maxLevel) {
        this.id = id;
        this.weight = weight;
        this.type = type;
        this.maxLevel = maxLevel;
        // A reused id silently replaces the earlier entry in this stub; the game's constructor
        // throws on a duplicate id.
        ENCHANTMENTS[id] = this;
        enchantmentsBookList = java.util.Arrays.copyOf(enchantmentsBookList, enchantmentsBookList.length + 1);
        enchantmentsBookList[enchantmentsBookList.length - 1] = this;
    }

    public static Enchantment getById(int id) {
        return id >= 0 && id < ENCHANTMENTS.length ? ENCHANTMENTS[id] : null;
    }

    public boolean canApply(ItemStack stack) {
        return type.canApply(stack.getItem());
    }

    public int getMinLevel() {
        return 1;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getMinEnchantability(int level) {
        return 1 + (level - 1) * 10;
    }

    public int getMaxEnchantability(int level) {
        return getMinEnchantability(level) + 30;
    }

    public boolean canApplyTogether(Enchantment other) {
        return this != other;
    }

    public String getTranslatedName(int level) {
        // This stub appends the level as a plain number, while the game translates a per-level
        // key.
        return I18n.translateToLocal("enchantment." + id) + " " + level;
    }

    public int calcModifierDamage(int level, DamageSource source) {
        return 0;
    }

    public float calcDamageByCreature(int level, MobType mobType) {
        return 0.0F;
    }

    public void onEntityDamaged(LivingEntity user, Entity target, int level) {
    }

    public void onUserHurt(LivingEntity user, Entity attacker, int level) {
    }
}
