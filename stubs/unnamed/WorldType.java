/* Stand-in for the game's world generator type (the host); only the members this project calls. */
package unnamed;

public enum WorldType {
    DEFAULT("default"),
    FLAT("flat");

    private final String name;

    WorldType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** Matches the name ignoring case; null when no type has it. */
    public static WorldType fromName(String name) {
        for (WorldType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
