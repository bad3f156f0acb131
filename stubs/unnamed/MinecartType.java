/* Stand-in for the game's MinecartType (the host); only the members this project calls. */
package unnamed;

public enum MinecartType {
    RIDEABLE(0, "MinecartRideable"),
    CHEST(1, "MinecartChest");

    private final int id;
    private final String name;

    MinecartType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /* Unknown ids give RIDEABLE. */
    public static MinecartType byId(int id) {
        for (MinecartType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return RIDEABLE;
    }

    public String getName() {
        return name;
    }
}
