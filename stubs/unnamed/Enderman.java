/* Stand-in for the game's Enderman (the host); only the members this project calls. */
package unnamed;

public class Enderman extends LivingEntity {
    private IBlockState heldBlockState = Blocks.AIR.getDefaultState();

    public Enderman(World world) {
        super(world);
        setSize(0.6F, 2.9F);
    }

    public IBlockState getHeldBlockState() {
        return heldBlockState;
    }

    public void setHeldBlockState(IBlockState state) {
        heldBlockState = state;
    }
}
