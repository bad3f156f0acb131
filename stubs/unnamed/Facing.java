/* Stand-in for the game's game type (survival, creative, ...) under the name the project uses (the host); only the members this project calls. */
package unnamed;

public enum Facing {
    SURVIVAL(0),
    CREATIVE(1),
    ADVENTURE(2),
    SPECTATOR(3);

    private final int id;

    Facing(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /** An unknown id gives SURVIVAL. */
    public static Facing fromId(int id) {
        for (Facing type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return SURVIVAL;
    }
}
