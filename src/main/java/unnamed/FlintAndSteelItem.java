/*
 * Lights fire on the block next to the clicked face. The tool has 64 durability and stacks to 1.
 * Unlike the fire charge it runs on both client and server, and it loses one durability per
 * permitted use.
 */
package unnamed;

public class FlintAndSteelItem extends Item {

    public FlintAndSteelItem() {
        maxStackSize = 1;
        setMaxDamage(64);
        setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public boolean onItemUse(final ItemStack itemStack, final PlayerEntity player, final World world,
                             final BlockPos pos, final EnumFacing side, final float hitX, final float hitY,
                             final float hitZ) {
        BlockPos offset = pos.offset(side);

        // Refuses, without damage, when the player may not edit the target block.
        if (!player.canPlayerEdit(offset, side, itemStack)) {
            return false;
        } else {
            // Fire goes only into air; the pitch is random in 0.8 to 1.2.
            if (world.getBlockState(offset).getBlock().getMaterial() == Material.AIR) {
                world.playSoundEffect(offset.getX() + 0.5D, offset.getY() + 0.5D, offset.getZ() + 0.5D,
                    "fire.ignite", 1.0F, itemRand.nextFloat() * 0.4F + 0.8F);
                world.setBlockState(offset, Blocks.FIRE.getDefaultState());
            }

            // Durability drops by 1 even when the target was not air and nothing was lit.
            itemStack.damageItem(1, player);
            return true;
        }
    }

}
