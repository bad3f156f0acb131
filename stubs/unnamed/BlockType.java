/* Stand-in for the game's world generator type, under the name the project uses (the host); only the members this project calls. */
package unnamed;

public enum BlockType {
    DEFAULT("default"),
    FLAT("flat");

    private final String name;

    BlockType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** Matches the name ignoring case; null when no type has it. */
    public static BlockType fromName(String name) {
        for (BlockType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
