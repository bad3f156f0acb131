/*
 * A single-stack tool whose durability comes from its ToolMaterial. Right-clicking the top or a
 * side of grass or plain dirt turns it into farmland, and coarse dirt becomes plain dirt, but only
 * when the block above is air. changeBlock plays the place sound on both sides. On the server it
 * also sets the block and damages the tool by 1.
 */
package unnamed;

public class ShovelItem extends Item {

    protected ToolMaterial toolMaterial;

    public ShovelItem(ToolMaterial toolMaterial) {
        this.toolMaterial = toolMaterial;
        // A stack size of 1 keeps damage tracked per individual tool.
        this.maxStackSize = 1;
        this.setMaxDamage(toolMaterial.getDurability());
        this.setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Permission is checked at the neighbouring position pos.offset(side), not at the clicked
        // block.
        if (!player.canPlayerEdit(pos.offset(side), side, stack)) {
            return false;
        } else {
            IBlockState state = world.getBlockState(pos);
            Block block = state.getBlock();
            if (side != EnumFacing.DOWN && world.getBlockState(pos.up()).getBlock().getMaterial() == Material.AIR) {
                if (block == Blocks.GRASS) {
                    return this.changeBlock(stack, player, world, pos, Blocks.FARMLAND.getDefaultState());
                }

                if (block == Blocks.DIRT) {
                    // Any other dirt variant breaks out of the switch and returns false.
                    switch (state.getValue(BlockDirtVariant.VARIANT)) {
                        case DIRT:
                            return this.changeBlock(stack, player, world, pos, Blocks.FARMLAND.getDefaultState());
                        case COARSE_DIRT:
                            return this.changeBlock(stack, player, world, pos, Blocks.DIRT.getDefaultState().withProperty(BlockDirtVariant.VARIANT, DirtType.DIRT));
                        default:
                            break;
                    }
                }
            }

            return false;
        }
    }

    protected boolean changeBlock(ItemStack stack, PlayerEntity player, World world, BlockPos pos, IBlockState newState) {
        // The volume is averaged with 1, so a sound volume of 0.6 plays at (0.6 + 1) / 2 = 0.8.
        // The pitch is scaled to 80%.
        world.playSoundEffect((float) pos.getX() + 0.5F, (float) pos.getY() + 0.5F, (float) pos.getZ() + 0.5F, newState.getBlock().stepSound.getPlaceSound(), (newState.getBlock().stepSound.getVolume() + 1.0F) / 2.0F, newState.getBlock().stepSound.getPitch() * 0.8F);
        // The client reports success without changing the block. Only the server sets the state
        // and charges durability.
        if (world.isRemote) {
            return true;
        } else {
            world.setBlockState(pos, newState);
            stack.damageItem(1, player);
            return true;
        }
    }

    @Override
    public boolean isFull3D() {
        return true;
    }

    public String getMaterialName() {
        // ToolMaterial does not override toString, so this returns the constant name, for example
        // "IRON".
        return this.toolMaterial.toString();
    }

}
