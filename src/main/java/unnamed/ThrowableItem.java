/*
 * Throwable item stacking to 16. Right-clicking uses one unless in creative mode, plays a sound,
 * spawns a ThrownEntity on the server only and records a use stat.
 */
package unnamed;

public class ThrowableItem extends Item {
    public ThrowableItem() {
        this.maxStackSize = 16;
        this.setCreativeTab(CreativeTabs.materials);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        if(!player.abilities.creativeMode) {
            --stack.stackSize;
        }
        // Pitch is 0.4 divided by a factor from 0.8 up to just under 1.2, giving values from just
        // above 0.33 to 0.5.
        world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
        if(!world.isRemote) {
            world.spawnEntity(new ThrownEntity(world, player));
        }
        player.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
        return stack;
    }
}
