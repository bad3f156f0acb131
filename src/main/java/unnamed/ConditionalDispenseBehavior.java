/*
 * Chooses per stack: metadata accepted by ItemUtil.isValidSpawnEgg goes to a new
 * SpawnEggDispenseBehavior built with this and the stack, and any other stack goes to a plain
 * DefaultDispenseItemBehavior.
 */
package unnamed;

final class ConditionalDispenseBehavior implements DispenseBehavior
{
    private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

    @Override
    public ItemStack dispenseItem(IBlockSource source, ItemStack stack)
    {
        return ItemUtil.isValidSpawnEgg(stack.getMetadata())
            ? (new SpawnEggDispenseBehavior(this, stack)).dispenseItem(source, stack)
            : this.defaultDispenseItemBehavior.dispenseItem(source, stack);
    }
}
