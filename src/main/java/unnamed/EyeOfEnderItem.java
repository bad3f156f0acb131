/*
 * Handles two uses of the item. Using it on an empty portal frame fills the frame and may complete
 * a portal. Using it anywhere else throws an eye entity toward the nearest stronghold. onItemUse
 * checks a ring of frames around a 3 by 3 gap and fills that gap with portal blocks only when
 * every frame holds an eye.
 */
package unnamed;

public class EyeOfEnderItem extends Item {

    public EyeOfEnderItem() {
        setCreativeTab(CreativeTabs.MISC);
    }

    @Override
    public boolean onItemUse(final ItemStack itemStack, final PlayerEntity player, final World world,
                             final BlockPos pos, final EnumFacing side, final float hitX, final float hitY,
                             final float hitZ) {
        final IBlockState state = world.getBlockState(pos);
        // The player must be allowed to edit the block on the clicked face, and the frame must not
        // already hold an eye.
        if (player.canPlayerEdit(pos.offset(side), side, itemStack) &&
            state.getBlock() == Blocks.END_PORTAL_FRAME && !state.getValue(PortalFrameBlock.EYE)) {
            if (world.isRemote) {
                // The client returns success without changing anything; the server does the work
                // below.
                return true;
            } else {
                world.setBlockState(pos, state.withProperty(PortalFrameBlock.EYE, true), 2);
                world.notifyNeighbors(pos, Blocks.END_PORTAL_FRAME);
                // Consumes one eye even in creative mode, unlike onItemRightClick.
                --itemStack.stackSize;

                for (int i = 0; i < 16; ++i) {
                    // Sixteen smoke puffs appear at random spots between 5/16 and 11/16 across the
                    // block, at a height of 13/16.
                    final double x = pos.getX() + (5.0F + itemRand.nextFloat() * 6.0F) / 16.0F;
                    final double y = pos.getY() + 13.0F / 16.0F;
                    final double z = pos.getZ() + (5.0F + itemRand.nextFloat() * 6.0F) / 16.0F;
                    world.spawnParticle(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
                }

                final EnumFacing facing = state.getValue(PortalFrameBlock.FACING);
                int first = 0;
                int last = 0;
                boolean found = false;
                boolean valid = true;
                final EnumFacing rotated = facing.rotateY();

                // Scans five positions sideways along the frame's row. Any frame without an eye
                // stops the check. first and last become the first and last frame offsets found.
                for (int k = -2; k <= 2; ++k) {
                    final IBlockState frameState = world.getBlockState(pos.offset(rotated, k));
                    if (frameState.getBlock() == Blocks.END_PORTAL_FRAME) {
                        if (!frameState.getValue(PortalFrameBlock.EYE)) {
                            valid = false;
                            break;
                        }
                        last = k;
                        if (!found) {
                            first = k;
                            found = true;
                        }
                    }
                }

                // The row must span exactly three frames. For example, frames at -1, 0 and 1 give
                // first = -1 and last = 1.
                if (valid && last == first + 2) {
                    // The opposite row of three frames lies four blocks ahead in the facing
                    // direction, at the same sideways offsets.
                    final BlockPos corner = pos.offset(facing, 4);
                    for (int k = first; k <= last; ++k) {
                        final IBlockState frameState = world.getBlockState(corner.offset(rotated, k));
                        if (frameState.getBlock() != Blocks.END_PORTAL_FRAME ||
                            !frameState.getValue(PortalFrameBlock.EYE)) {
                            valid = false;
                            break;
                        }
                    }
                    // Steps from first - 1 to last + 1 in a single stride of 4, checking only the two
                    // side columns. Each side column has three frames at depths 1 to 3.
                    for (int k = first - 1; k <= last + 1; k += 4) {
                        final BlockPos edge = pos.offset(rotated, k);
                        for (int l = 1; l <= 3; ++l) {
                            final IBlockState frameState = world.getBlockState(edge.offset(facing, l));
                            if (frameState.getBlock() != Blocks.END_PORTAL_FRAME ||
                                !frameState.getValue(PortalFrameBlock.EYE)) {
                                valid = false;
                                break;
                            }
                        }
                    }
                    if (valid) {
                        // Fills the 3 by 3 interior, sideways offsets first to last and depths 1 to 3,
                        // with end portal blocks.
                        for (int k = first; k <= last; ++k) {
                            final BlockPos edge = pos.offset(rotated, k);
                            for (int l = 1; l <= 3; ++l) {
                                world.setBlockState(edge.offset(facing, l), Blocks.END_PORTAL.getDefaultState(), 2);
                            }
                        }
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack onItemRightClick(final ItemStack itemStack, final World world, final PlayerEntity player) {
        // When the ray trace hits a portal frame, the stack is returned unchanged, so no eye is
        // thrown.
        final RayTraceResult position = rayTrace(world, player, false);
        if (position != null && position.typeOfHit == HitType.BLOCK &&
            world.getBlockState(position.getBlockPos()).getBlock() == Blocks.END_PORTAL_FRAME) {
            return itemStack;
        } else {
            if (!world.isRemote) {
                // Only the server searches. If no stronghold is found, nothing is spawned or
                // consumed and no sound plays.
                final BlockPos stronghold = world.findNearestStructure("Stronghold", new BlockPos(player));

                if (stronghold != null) {
                    final EntityEnderEye eye =
                        new EntityEnderEye(world, player.posX, player.posY, player.posZ);
                    eye.setTargetPos(stronghold);
                    world.spawnEntity(eye);
                    // The pitch falls between about 0.33 and 0.5, from 0.4 divided by a random
                    // value in 0.8 to 1.2.
                    world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
                    world.playEvent(null, 1002, new BlockPos(player), 0);

                    // Creative players keep the eye.
                    if (!player.abilities.creativeMode) {
                        --itemStack.stackSize;
                    }

                    player.addStat(ItemRegistry.itemUseStats[Item.getIdFromItem(this)]);
                }
            }

            return itemStack;
        }
    }

}
