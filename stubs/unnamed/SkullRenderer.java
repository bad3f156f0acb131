/* Stand-in for the game's skull renderer (the host); only the members this project calls. Drawing does nothing; each skull drawn is recorded. */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class SkullRenderer {
    public static SkullRenderer instance = new SkullRenderer();
    /** One entry per draw: {skull type, profile or null}. */
    public final List<Object[]> renderedSkulls = new ArrayList<Object[]>();

    public void renderSkull(float x, float y, float z, EnumFacing facing, float rotation, int skullType, GameProfile profile, int destroyStage) {
        renderedSkulls.add(new Object[] {skullType, profile});
    }
}
