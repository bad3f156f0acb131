/*
 * Throws a snowball on right-click, from stacks of at most 16. The stack shrinks and the sound
 * plays on both sides, but only the server spawns the entity.
 */
package unnamed;

public class SnowballItem extends Item {

    public SnowballItem() {
        maxStackSize = 16;
        setCreativeTab(CreativeTabs.MISC);
    }

    @Override
    public ItemStack onItemRightClick(final ItemStack itemStack, final World world, final PlayerEntity player) {
        if (!player.abilities.creativeMode) {
            // The count drops on the client and the server alike, so both show the same stack.
            --itemStack.stackSize;
        }

        world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        if (!world.isRemote) {
            world.spawnEntity(new EntitySnowball(world, player));
        }

        player.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
        return itemStack;
    }

}
