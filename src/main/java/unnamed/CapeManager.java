package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The client players whose capes the client shows. */
public class CapeManager {
    static final Set<AbstractClientPlayer> players = Collections.newSetFromMap(new WeakHashMap<AbstractClientPlayer, Boolean>());

    public static void register(AbstractClientPlayer player) {
        players.add(player);
    }
}
