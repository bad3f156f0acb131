/* Stand-in for the game's BlockStateContainer (the host); only the members this project calls. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockStateContainer {
    private final Block block;
    private final State baseState;

    public BlockStateContainer(Block block, IProperty... properties) {
        this.block = block;
        Map<IProperty<?>, Comparable<?>> values = new HashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> property : properties) {
            // Each property starts at its first allowed value.
            values.put(property, property.getAllowedValues().iterator().next());
        }
        this.baseState = new State(block, values);
    }

    public Block getBlock() {
        return block;
    }

    public IBlockState getBaseState() {
        return baseState;
    }

    /** A block with its property values; withProperty gives a new state and leaves this one as it is. */
    static class State implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        public Block getBlock() {
            return block;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T getValue(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
            }
            return (T) values.get(property);
        }

        /**
         * Unlike the game's container, this stub neither checks that value is one the property
         * allows nor hands back one shared state per combination of values; each call builds a new
         * State, so equals stands in for comparing by identity.
         */
        public IBlockState withProperty(IProperty<?> property, Comparable<?> value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + block);
            }
            Map<IProperty<?>, Comparable<?>> copy = new HashMap<IProperty<?>, Comparable<?>>(values);
            copy.put(property, value);
            return new State(block, copy);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof State && ((State) o).block == block && ((State) o).values.equals(values);
        }

        @Override
        public int hashCode() {
            return 31 * System.identityHashCode(block) + values.hashCode();
        }
    }
}
