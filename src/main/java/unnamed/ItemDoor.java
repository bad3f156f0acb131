/*
 * Places a two-block door when used on the top face of a block, taking its facing from the
 * player's yaw and its hinge side from the neighbouring blocks. onItemUse checks the target cell
 * and the player's permission, then hands off to placeDoor, which sets both halves and notifies
 * their neighbours.
 */
package unnamed;

public class ItemDoor extends Item {
    private Block block;

    public ItemDoor(Block par1Block) {
        this.block = par1Block;
        this.setCreativeTab(CreativeTabs.redstone);
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        if(side != EnumFacing.UP) {
            return false;
        } else {
            // A replaceable clicked block is itself overwritten; otherwise the door goes in the
            // cell above, since side is UP here.
            if(!world.getBlockState(pos).getBlock().isReplaceable(world, pos)) {
                pos = pos.offset(side);
            }

            if(!player.canPlayerEdit(pos, side, stack)) {
                return false;
            } else if(!this.block.canPlaceBlockAt(world, pos)) {
                return false;
            } else {
                placeDoor(world, pos, EnumFacing.fromAngle(player.rotationYaw), this.block);
                --stack.stackSize;
                return true;
            }
        }
    }

    public static void placeDoor(World worldIn, BlockPos pos, EnumFacing facing, Block door) {
        // blockpos and blockpos1 are the cells on either side of the doorway, found by turning the
        // facing clockwise and counter-clockwise.
        BlockPos blockpos = pos.offset(facing.rotateY());
        BlockPos blockpos1 = pos.offset(facing.rotateYCCW());
        // i and j each count 0 to 2 solid cubes, one per height. A wall at both heights on the
        // clockwise side and none opposite gives j 2 and i 0, so the hinge goes right.
        int i = (worldIn.getBlockState(blockpos1).getBlock().isNormalCube() ? 1 : 0) + (worldIn.getBlockState(blockpos1.up()).getBlock().isNormalCube() ? 1 : 0);
        int j = (worldIn.getBlockState(blockpos).getBlock().isNormalCube() ? 1 : 0) + (worldIn.getBlockState(blockpos.up()).getBlock().isNormalCube() ? 1 : 0);
        boolean flag = worldIn.getBlockState(blockpos1).getBlock() == door || worldIn.getBlockState(blockpos1.up()).getBlock() == door;
        boolean flag1 = worldIn.getBlockState(blockpos).getBlock() == door || worldIn.getBlockState(blockpos.up()).getBlock() == door;
        boolean flag2 = false;

        // hinge on the right when a door stands only on the other side, or that side is more solid
        if (flag && !flag1 || j > i) {
            flag2 = true;
        }

        // Both halves share facing and hinge and differ only in HALF, so the pair always agrees.
        IBlockState iblockstate = door.getDefaultState().withProperty(BlockDoor.FACING, facing).withProperty(BlockDoor.HINGE, flag2 ? DoorHinge.RIGHT : DoorHinge.LEFT);
        worldIn.setBlockState(pos, iblockstate.withProperty(BlockDoor.HALF, DoorHalf.LOWER), 2);
        worldIn.setBlockState(pos.up(), iblockstate.withProperty(BlockDoor.HALF, DoorHalf.UPPER), 2);
        // Neighbours are notified only after both halves exist, so any update they run sees the
        // whole door.
        worldIn.notifyNeighbors(pos, door);
        worldIn.notifyNeighbors(pos.up(), door);
    }
}
