/* Stand-in for the game's default dispenser behaviour (the host); only the members this project calls. */
package unnamed;

public class DefaultDispenseItemBehavior implements DispenseBehavior {
    @Override
    public ItemStack dispenseItem(IBlockSource source, ItemStack stack) {
        ItemStack result = dispense(source, stack);
        playSound(source);
        return result;
    }

    protected ItemStack dispense(IBlockSource source, ItemStack stack) {
        stack.shrink(1);
        return stack;
    }

    protected void playSound(IBlockSource source) {
        source.getWorld().playEvent(1000, source.getBlockPos(), 0);
    }
}
