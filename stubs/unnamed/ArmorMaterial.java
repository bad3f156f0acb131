/* Stand-in for the game's armor material (the host); only the members this project calls. */
package unnamed;

public class ArmorMaterial {
    public static final ArmorMaterial LEATHER = new ArmorMaterial(5, Items.LEATHER);

    private final int baseMaxDamage;
    private final Item repairItem;

    public ArmorMaterial(int baseMaxDamage, Item repairItem) {
        this.baseMaxDamage = baseMaxDamage;
        this.repairItem = repairItem;
    }

    public int getDurability(int armorType) {
        return baseMaxDamage;
    }

    public int getMaxDamage(int armorType) {
        return baseMaxDamage;
    }

    public int getBaseMaxDamage() {
        return baseMaxDamage;
    }

    public Item getRepairItem() {
        return repairItem;
    }
}
