/* Stand-in for the game's RenderManager (the host); only the members this project calls. Drawing does nothing; each entity drawn is recorded with its angles. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RenderManager {
    /** One entry per draw: {entity, yaw, pitch}. */
    public final List<Object[]> renderedEntities = new ArrayList<Object[]>();

    public boolean renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        renderedEntities.add(new Object[] {entity, entity.rotationYaw, entity.rotationPitch});
        return true;
    }
}
