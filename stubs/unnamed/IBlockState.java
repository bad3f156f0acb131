/* Stand-in for the game's IBlockState (the host); only the members this project calls. */
package unnamed;

public interface IBlockState {
    Block getBlock();

    <T extends Comparable<T>> T getValue(IProperty<T> property);

    IBlockState withProperty(IProperty<?> property, Comparable<?> value);

    default Material getMaterial() {
        return getBlock().getMaterial();
    }
}
