/* Stand-in for the game's string-serializable interface (the host); only the members this project calls. */
package unnamed;

public interface StringSerializable {
    String getName();

    String getUnlocalizedName();
}
