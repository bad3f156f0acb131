/* Stand-in for the game's World (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class World {
    public boolean isRemote;
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();

    public boolean addEntity(Entity entity) {
        loadedEntityList.add(entity);
        return true;
    }
}
