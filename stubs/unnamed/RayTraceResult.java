/* Stand-in for the game's ray trace result (the host); only the members this project calls. */
package unnamed;

public class RayTraceResult {

    /** The point the ray hit. */
    public Vec3d hitVec;

    public RayTraceResult(Vec3d hitVec) {
        this.hitVec = hitVec;
    }

    public HitType typeOfHit;
    public EnumFacing sideHit;
    public BlockPos blockPos;

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
