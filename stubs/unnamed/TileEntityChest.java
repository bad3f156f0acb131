/* Stand-in for the game's chest tile entity (the host); only the members this project calls. */
package unnamed;

public abstract class TileEntityChest extends LockableTileEntity {
}
