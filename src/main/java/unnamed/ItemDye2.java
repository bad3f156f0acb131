/*
 * Dye item with sixteen metadata subtypes whose colour is resolved through DyeColor.byMetadata.
 * Used on a block, the WHITE variant acts as bonemeal and the BROWN variant plants cocoa on a
 * jungle log. Used on a sheep, it recolours the fleece. Successful uses normally shrink the stack,
 * and the public static helpers cover bonemeal growth and its particles.
 */
package unnamed;

import java.util.List;

public class ItemDye2 extends Item {
    public static final int[] COLORS = new int[] {1973019, 11743532, 3887386, 5320730, 2437522, 8073150, 2651799, 11250603, 4408131, 14188952, 4312372, 14602026, 6719955, 12801229, 15435844, 15790320};
    
    public ItemDye2() {
        this.setHasSubtypes(true);
        this.setMaxDamage(0);
        this.setCreativeTab(CreativeTabs.materials);
    }
    
    @Override
    public String getUnlocalizedName(ItemStack stack) {
        int metadata = stack.getMetadata();
        // Names follow byMetadata, so metadata 0 gives the suffix "black" and metadata 15 gives
        // "white".
        return super.getUnlocalizedName() + "." + DyeColor.byMetadata(metadata).getName();
    }
    
    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Permission is checked for the adjacent cell on the clicked side, which is where cocoa
        // would be placed.
        if (!player.canPlayerEdit(pos.offset(side), side, stack)) {
            return false;
        } else {
            final DyeColor color = DyeColor.byMetadata(stack.getMetadata());
            // WHITE (metadata 15) acts as bonemeal; if nothing can grow, control falls through to
            // the final false.
            if (color == DyeColor.WHITE) {
                if (applyBonemeal(stack, world, pos)) {
                    if (!world.isRemote) {
                        world.playEvent(2005, pos, 0);
                    }
                    
                    return true;
                }
            } else if (color == DyeColor.BROWN) {
                final IBlockState state = world.getBlockState(pos);
                final Block block = state.getBlock();
                // BROWN (metadata 3) works only on jungle logs, and only on their four side faces.
                if (block == Blocks.log && state.getValue(BlockLog.VARIANT) == BlockPlanks.JUNGLE) {
                    if (side == EnumFacing.DOWN) {
                        return false;
                    }
                    
                    if (side == EnumFacing.UP) {
                        return false;
                    }
                    
                    final BlockPos placePos = pos.offset(side);
                    // Cocoa goes only into air, but the use still returns true when that cell is
                    // occupied.
                    if (world.isAirBlock(placePos)) {
                        world.setBlockState(placePos, Blocks.cocoa.onBlockPlaced(world, placePos, side, hitX, hitY, hitZ, 0, player), 2);
                        if (!player.abilities.creativeMode) {
                            --stack.stackSize;
                        }
                    }
                    
                    return true;
                }
            }
            
            return false;
        }
    }
    
    /**
     * Returns true whenever the block is Growable and can grow. On the client nothing changes. On
     * the server the stack loses one item even when canUseBonemeal declines and nothing grows.
     */
    public static boolean applyBonemeal(ItemStack stack, World world, BlockPos pos) {
        final IBlockState state = world.getBlockState(pos);
        if (state.getBlock() instanceof Growable) {
            final Growable growable = (Growable)state.getBlock();
            if (growable.canGrow(world, pos, state, world.isRemote)) {
                if (!world.isRemote) {
                    if (growable.canUseBonemeal(world, world.random, pos, state)) {
                        growable.grow(world, world.random, pos, state);
                    }
                    
                    --stack.stackSize;
                }
                
                return true;
            }
        }
        
        return false;
    }
    
    public static void spawnBonemealParticles(World world, BlockPos pos, int amount) {
        // An amount of 0 selects the default of 15 particles.
        if (amount == 0) {
            amount = 15;
        }
        
        final Block block = world.getBlockState(pos).getBlock();
        if (block.getMaterial() != Material.AIR) {
            // Bounds are refreshed first so that getMaxY reflects the block's current shape when
            // particle heights are spread.
            block.setBlockBoundsBasedOnState(world, pos);
            for (int i = 0; i < amount; ++i) {
                // Each particle starts at a random point inside the block, no higher than its top,
                // and drifts slightly in a Gaussian direction.
                final double dx = ItemDye2.itemRand.nextGaussian() * 0.02D;
                final double dy = ItemDye2.itemRand.nextGaussian() * 0.02D;
                final double dz = ItemDye2.itemRand.nextGaussian() * 0.02D;
                world.spawnParticle(EnumParticleTypes.VILLAGER_HAPPY, pos.getX() + ItemDye2.itemRand.nextFloat(), pos.getY() + ItemDye2.itemRand.nextFloat() * block.getBlockBoundsMaxY(), pos.getZ() + ItemDye2.itemRand.nextFloat(), dx, dy, dz, new int[0]);
            }
        }
    }
    
    @Override
    public boolean itemInteractionForEntity(ItemStack stack, PlayerEntity player, LivingEntity target) {
        if (target instanceof SheepEntity) {
            final SheepEntity sheep = (SheepEntity)target;
            final DyeColor color = DyeColor.byMetadata(stack.getMetadata());
            // Sheared sheep and sheep already this colour are left unchanged at no cost, yet true
            // is returned for any sheep.
            if (!sheep.isSheared() && sheep.getFleeceColor() != color) {
                sheep.setFleeceColor(color);
                --stack.stackSize;
            }
            
            return true;
        }
        
        return false;
    }
    
    @Override
    public void getSubItems(Item item, CreativeTabs tab, List<ItemStack> list) {
        // Lists one stack for each metadata value from 0 to 15, matching the sixteen colours.
        for (int i = 0; i < 16; ++i) {
            list.add(new ItemStack(item, 1, i));
        }
    }
}
