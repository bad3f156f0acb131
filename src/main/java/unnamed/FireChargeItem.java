/*
 * Places fire on the block next to the clicked face and uses up one charge. All changes happen on
 * the server, and the client only reports success.
 */
package unnamed;

public class FireChargeItem extends Item {

    public FireChargeItem() {
        setCreativeTab(CreativeTabs.MISC);
    }

    @Override
    public boolean onItemUse(final ItemStack itemStack, final PlayerEntity player, final World world,
                             final BlockPos pos, final EnumFacing side, final float hitX, final float hitY,
                             final float hitZ) {
        if (world.isRemote) {
            return true;
        } else {
            final BlockPos offset = pos.offset(side);

            // Fails without consuming anything when the player may not edit the target block.
            if (!player.canPlayerEdit(offset, side, itemStack)) {
                return false;
            } else {
                // Fire is placed only into air; the pitch varies between 0.8 and 1.2.
                if (world.getBlockState(offset).getBlock().getMaterial() == Material.AIR) {
                    world.playSoundEffect(offset.getX() + 0.5D, offset.getY() + 0.5D, offset.getZ() + 0.5D,
                        "item.fireCharge.use", 1.0F, (itemRand.nextFloat() - itemRand.nextFloat()) * 0.2F + 1.0F);
                    world.setBlockState(offset, Blocks.FIRE.getDefaultState());
                }

                // One charge is used whenever editing is allowed, even if the target was not air
                // and no fire was placed.
                if (!player.abilities.creativeMode) {
                    --itemStack.stackSize;
                }

                return true;
            }
        }
    }

}
