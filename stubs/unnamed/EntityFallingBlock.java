/* Stand-in for the game's EntityFallingBlock (the host); only the members this project calls. */
package unnamed;

public class EntityFallingBlock extends Entity {
    public IBlockState block = Blocks.AIR.getDefaultState();

    public IBlockState getBlock() {
        return block;
    }

    public EntityFallingBlock(World world) {
        super(world);
    }
}
