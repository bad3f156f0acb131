/* Stand-in for the game's EntityList (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityList {
    /** Spawn egg colours by entity id; an id without an entry has no egg. */
    public static final Map<Integer, EntityEggInfo> entityEggs = new LinkedHashMap<Integer, EntityEggInfo>();
    private static final Map<Integer, Class<? extends Entity>> classes = new HashMap<Integer, Class<? extends Entity>>();
    private static final Map<Integer, String> names = new HashMap<Integer, String>();

    /** Registers an entity type under an id and a name, with a spawn egg when colours are given. */
    public static void addMapping(Class<? extends Entity> type, String name, int id, int... eggColors) {
        classes.put(id, type);
        names.put(id, name);
        if (eggColors.length == 2) {
            entityEggs.put(id, new EntityEggInfo(id, eggColors[0], eggColors[1]));
        }
    }

    public static String getStringFromID(int id) {
        return names.get(id);
    }

    /** A new entity of the type registered under the id (built from its World constructor), or null. */
    public static Entity createEntityByID(int id, World world) {
        Class<? extends Entity> type = classes.get(id);
        if (type == null) {
            return null;
        }
        try {
            return type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
