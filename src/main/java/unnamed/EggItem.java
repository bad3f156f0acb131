/*
 * Throws an egg on right-click. The item always renders with the glint. The stack shrinks and the
 * sound plays on both client and server, but only the server spawns the EntityEgg.
 */
package unnamed;

public class EggItem extends Item {

    public EggItem() {
        setCreativeTab(CreativeTabs.MISC);
    }

    /**
     * Returns true if this item has an enchantment glint.
     */
    @Override
    public boolean hasEffect(final ItemStack itemStack) {
        return true;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack onItemRightClick(final ItemStack itemStack, final World world, final PlayerEntity player) {
        if (!player.abilities.creativeMode) {
            // Creative players keep the egg; otherwise one is removed before the throw.
            --itemStack.stackSize;
        }

        world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        if (!world.isRemote) {
            // The entity is created only on the server, so a single egg exists per throw.
            world.spawnEntity(new EntityEgg(world, player));
        }

        // The use statistic is recorded on both sides, whether or not the player is in creative
        // mode.
        player.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
        return itemStack;
    }

}
