/* Stand-in for the game's CreativeTabs (the host); only the members this project calls. */
package unnamed;

public class CreativeTabs {
    public static final CreativeTabs BUILDING_BLOCKS = new CreativeTabs();
}
