/* Stand-in for the game's IBlockState (the host); only the members this project calls. */
package unnamed;

public interface IBlockState {
    Block getBlock();
}
