/* Stand-in for the game's chest tile entity (the host); only the members this project calls. */
package unnamed;

/** A marker for chest tile entities; a hopper asks the chest block for the (maybe double) container instead. */
public interface ChestTileEntity extends SlotContainer {
}
