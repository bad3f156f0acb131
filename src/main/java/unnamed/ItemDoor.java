/*
 * Places a two-block door when used on the top face of a block, taking its facing from the
 * player's yaw and its hinge side from the neighbouring blocks. onItemUse checks the target cell
 * and the player's permission, then hands off to placeDoor, which sets both halves and notifies
 * their neighbours.
 */
package unnamed;

public class ItemDoor extends Item {
    private Block block;

    public ItemDoor(Block block) {
        this.block = block;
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
        // clockwisePos and counterClockwisePos are the cells on either side of the doorway, found by
        // turning the facing clockwise and counter-clockwise.
        BlockPos clockwisePos = pos.offset(facing.rotateY());
        BlockPos counterClockwisePos = pos.offset(facing.rotateYCCW());
        // Each side counts 0 to 2 solid cubes, one per height. A wall at both heights on the
        // clockwise side and none opposite gives 2 against 0, so the hinge goes right.
        int counterClockwiseSolid = (worldIn.getBlockState(counterClockwisePos).getBlock().isNormalCube() ? 1 : 0) + (worldIn.getBlockState(counterClockwisePos.up()).getBlock().isNormalCube() ? 1 : 0);
        int clockwiseSolid = (worldIn.getBlockState(clockwisePos).getBlock().isNormalCube() ? 1 : 0) + (worldIn.getBlockState(clockwisePos.up()).getBlock().isNormalCube() ? 1 : 0);
        boolean doorCounterClockwise = worldIn.getBlockState(counterClockwisePos).getBlock() == door || worldIn.getBlockState(counterClockwisePos.up()).getBlock() == door;
        boolean doorClockwise = worldIn.getBlockState(clockwisePos).getBlock() == door || worldIn.getBlockState(clockwisePos.up()).getBlock() == door;
        boolean hingeRight = false;

        // hinge on the right when a door stands only on the other side, or that side is more solid
        if (doorCounterClockwise && !doorClockwise || clockwiseSolid > counterClockwiseSolid) {
            hingeRight = true;
        }

        // Both halves share facing and hinge and differ only in HALF, so the pair always agrees.
        IBlockState iblockstate = door.getDefaultState().withProperty(BlockDoor.FACING, facing).withProperty(BlockDoor.HINGE, hingeRight ? DoorHinge.RIGHT : DoorHinge.LEFT);
        worldIn.setBlockState(pos, iblockstate.withProperty(BlockDoor.HALF, DoorHalf.LOWER), 2);
        worldIn.setBlockState(pos.up(), iblockstate.withProperty(BlockDoor.HALF, DoorHalf.UPPER), 2);
        // Neighbours are notified only after both halves exist, so any update they run sees the
        // whole door.
        worldIn.notifyNeighbors(pos, door);
        worldIn.notifyNeighbors(pos.up(), door);
    }
}
