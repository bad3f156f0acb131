/* Stand-in for the game's IAttribute (the host); only the members this project calls. */
package unnamed;

public interface IAttribute {
    String getAttributeUnlocalizedName();

    double getDefaultValue();

    double clampValue(double value);
}
