/* Stand-in for the game's difficulty setting (the host); only the members this project calls. */
package unnamed;

public enum Difficulty {
    PEACEFUL(0),
    EASY(1),
    NORMAL(2),
    HARD(3);

    private final int id;

    Difficulty(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public float getDifficultyFactor() {
        return (float)this.id;
    }

    public static Difficulty fromId(int id) {
        return values()[id % values().length];
    }
}
