/* Stand-in for the game's item stat registry (the host); only the members this project calls. */
package unnamed;

public class ItemRegistry {
    public static final String timesTalkedToVillager = "stat.talkedToVillager";
    public static final String timesTradedWithVillager = "stat.tradedWithVillager", ENCHANT_ITEM = "stat.itemEnchanted";
    private static boolean registered;

    /** Builds the per-item stats once the items exist. */
    public static void register() {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
