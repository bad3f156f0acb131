/* Stand-in for the game's PropertyDirection (the host); only the members this project calls. */
package unnamed;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name) {
        super(name, EnumFacing.class);
    }

    public static PropertyDirection create(String name) {
        return new PropertyDirection(name);
    }
}
