/* Stand-in for the game's FactoryBlockPattern (the host); only the members this project calls. */
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds a BlockPattern from rows of symbols (top row first) and a predicate per symbol; a symbol without one matches anything. */
public class FactoryBlockPattern {
    private final List<String[]> aisles = new ArrayList<String[]>();
    private final Map<Character, Predicate<CachedBlockMatcher>> symbols = new HashMap<Character, Predicate<CachedBlockMatcher>>();

    public static FactoryBlockPattern start() {
        return new FactoryBlockPattern();
    }

    public FactoryBlockPattern aisle(String... rows) {
        aisles.add(rows);
        return this;
    }

    public FactoryBlockPattern where(char symbol, Predicate<CachedBlockMatcher> predicate) {
        symbols.put(symbol, predicate);
        return this;
    }

    public BlockPattern build() {
        return new BlockPattern(aisles, symbols);
    }
}
