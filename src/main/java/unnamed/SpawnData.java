/*
 * Holds a block position, a block state and an NBT tag together in public final fields.
 */
package unnamed;

class SpawnData {
    public final BlockPos position;
    public final IBlockState block;
    public final NBTTagCompound tag;

    public SpawnData(BlockPos position, IBlockState block, NBTTagCompound tag) {
        this.position = position;
        this.block = block;
        this.tag = tag;
    }
}
