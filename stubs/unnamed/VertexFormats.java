/* Stand-in for the game's vertex formats (the host); only the members this project calls. */
package unnamed;

public class VertexFormats {
    public static final String positionColor = "position_color";
}
