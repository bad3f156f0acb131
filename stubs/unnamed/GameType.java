/* Stand-in for the game's game type (survival, creative, ...) (the host); only the members this project calls. */
package unnamed;

public enum GameType {
    SURVIVAL(0),
    CREATIVE(1),
    ADVENTURE(2),
    SPECTATOR(3),
    NOT_SET(-1);

    private final int id;

    GameType(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public boolean isSurvival() {
        return this == SURVIVAL || this == ADVENTURE;
    }

    public boolean isCreative() {
        return this == CREATIVE;
    }

    /** Adventure and spectator players may only break what their held item can harvest. */
    public boolean isAdventure() {
        return this == ADVENTURE || this == SPECTATOR;
    }

    public boolean allowsFlying() {
        return this == CREATIVE || this == SPECTATOR;
    }

    /** Creative players may fly and take no damage; spectators also fly; others lose both. */
    public void configureAbilities(PlayerAbilities abilities) {
        abilities.allowFlying = allowsFlying();
        abilities.flying = this == SPECTATOR || this == CREATIVE && abilities.flying;
        abilities.invulnerable = allowsFlying();
        abilities.creativeMode = isCreative();
    }

    /** An unknown id gives SURVIVAL. */
    public static GameType fromId(int id) {
        for (GameType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return SURVIVAL;
    }
}
