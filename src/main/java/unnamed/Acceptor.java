/*
 * Declares a single callback that receives an inventory.
 */
package unnamed;

public interface Acceptor {
    void accept(IInventory inventory);
}
