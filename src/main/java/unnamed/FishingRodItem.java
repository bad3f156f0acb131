/*
 * A one-per-stack rod with 64 durability. Right-click casts a hook when the player has none out.
 * When a bobber exists, right-click reels it in instead and damages the rod by the amount the
 * retraction returns.
 */
package unnamed;

public class FishingRodItem extends Item {

    public FishingRodItem() {
        setMaxDamage(64);
        setMaxStackSize(1);
        setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public boolean isFull3D() {
        return true;
    }

    @Override
    public boolean shouldRotateAroundWhenRendering() {
        return true;
    }

    @Override
    public ItemStack onItemRightClick(final ItemStack itemStack, final World world, final PlayerEntity player) {
        // A bobber already out means this click reels in rather than casts again.
        if (player.fishingBobber != null) {
            // The damage amount comes from the retraction result, so reeling in can cost more than
            // one point.
            itemStack.damageItem(player.fishingBobber.handleHookRetraction(), player);
            player.swingItem();
        } else {
            // The pitch falls between about 0.33 and 0.5.
            world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

            if (!world.isRemote) {
                // Only the server creates the hook entity; the swing and the stat happen on both
                // sides.
                world.spawnEntity(new EntityFishHook(world, player));
            }

            player.swingItem();
            player.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
        }

        return itemStack;
    }

    @Override
    public boolean isEnchantable(final ItemStack itemStack) {
        return super.isEnchantable(itemStack);
    }

    @Override
    public int getItemStackLimit() {
        // Limits the stack to 1, matching the constructor's setting.
        return 1;
    }

}
