/* Stand-in for the game's GameRules (the host); only the members this project calls. Each rule is held as a ConfigValue. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules {

    private final Map<String, ConfigValue> rules = new HashMap<String, ConfigValue>();

    /** The rules the project reads, with their defaults. */
    public GameRules() {
        addGameRule("logAdminCommands", "true", ConfigType.BOOLEAN);
        addGameRule("sendCommandFeedback", "true", ConfigType.BOOLEAN);
        addGameRule("mobGriefing", "true", ConfigType.BOOLEAN);
    }

    private void addGameRule(String key, String value, ConfigType type) {
        this.rules.put(key, new ConfigValue(value, type));
    }

    /** False for a rule that is not set. */
    public boolean getBoolean(String key) {
        ConfigValue rule = this.rules.get(key);
        return rule != null && rule.getBooleanValue();
    }
}
