/* Stand-in for the game's GameRules (the host); only the members this project calls. Rules are held as strings. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules {

    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        setOrCreateGameRule("logAdminCommands", "true");
        setOrCreateGameRule("sendCommandFeedback", "true");
    }

    public void setOrCreateGameRule(String key, String value) {
        this.rules.put(key, value);
    }

    /** False for a rule that is not set. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(this.rules.get(key));
    }
}
