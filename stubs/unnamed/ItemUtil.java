/* Stand-in for the game's ItemUtil (the host); only the members this project calls. */
package unnamed;

public class ItemUtil {
    /** True when a spawn egg exists for the entity id. */
    public static boolean isValidSpawnEgg(int metadata) {
        return EntityList.entityEggs.containsKey(metadata);
    }
}
