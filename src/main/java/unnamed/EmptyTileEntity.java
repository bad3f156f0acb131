/*
 * A tile entity that adds no state or behaviour of its own to TileEntity.
 */
package unnamed;

public class EmptyTileEntity extends TileEntity {

}
