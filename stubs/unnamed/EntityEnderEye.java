/* Stand-in for the game's EntityEnderEye (the host); only the members this project calls. */
package unnamed;

public class EntityEnderEye extends Entity {

    public EntityEnderEye(World world) {
        super(world);
    }

    /** Where the eye flies to. */
    public BlockPos targetPos;

    public EntityEnderEye(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public void setTargetPos(BlockPos pos) {
        this.targetPos = pos;
    }
}
