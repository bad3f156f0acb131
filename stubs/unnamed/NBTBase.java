/* Stand-in for the game's NBTBase (the host); only the members this project calls. */
package unnamed;

public abstract class NBTBase {

    public abstract byte getId();

    public abstract NBTBase copy();
}
