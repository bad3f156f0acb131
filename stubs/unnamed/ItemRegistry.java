/* Stand-in for the game's item stat registry (the host); only the members this project calls. */
package unnamed;

public class ItemRegistry {
    public static final String timesTalkedToVillager = "stat.talkedToVillager";
    public static final String timesTradedWithVillager = "stat.tradedWithVillager", ENCHANT_ITEM = "stat.itemEnchanted";
    private static boolean registered;
    /** The use statistic of each item, by item id. */
    public static final String[] itemUseStats = new String[4096];

    static {
        for (int i = 0; i < itemUseStats.length; ++i) {
            itemUseStats[i] = "stat.useItem." + i;
        }
    }

    /** Builds the per-item stats once the items exist. */
    public static void register() {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
