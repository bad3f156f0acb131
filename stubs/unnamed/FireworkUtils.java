/* Stand-in for the game's firework charge tooltip helper (the host); only the members this project calls. */
package unnamed;

import java.util.List;

public class FireworkUtils {
    /** Adds one line naming the explosion's shape, from its Type byte. */
    public static void addExplosionInfo(NBTTagCompound explosion, List list) {
        list.add(I18n.translateToLocal("item.fireworksCharge.type." + explosion.getByte("Type")));
    }
}
