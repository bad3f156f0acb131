/* Stand-in for the game's dispenser behaviour interface (the host); only the members this project calls. */
package unnamed;

public interface DispenseBehavior {
    ItemStack dispenseItem(IBlockSource source, ItemStack stack);
}
