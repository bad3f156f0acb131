/* Stand-in for the game's IProperty (the host); only the members this project calls. */
package unnamed;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();
}
