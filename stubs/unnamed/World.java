/* Stand-in for the game's World (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class World {
    public boolean isRemote;
    public final java.util.Random random = new java.util.Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();

    public final List<Object[]> spawnedParticles = new ArrayList<Object[]>();

    /* Records the request; the stand-in draws no particles. */
    public void spawnParticle(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double motionX, double motionY, double motionZ, int... args) {
        spawnedParticles.add(new Object[] {type, x, y, z, motionX, motionY, motionZ});
    }

    public void spawnParticle(EnumParticleTypes type, double x, double y, double z, double motionX, double motionY, double motionZ, int... args) {
        spawnParticle(type, false, x, y, z, motionX, motionY, motionZ, args);
    }

    public boolean addEntity(Entity entity) {
        loadedEntityList.add(entity);
        return true;
    }

    public final java.util.Map<BlockPos, IBlockState> blockStates = new java.util.HashMap<BlockPos, IBlockState>();
    public final List<Object[]> blockEvents = new ArrayList<Object[]>();

    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blockStates.get(pos);
        return state != null ? state : Blocks.AIR.getDefaultState();
    }

    public boolean setBlockState(BlockPos pos, IBlockState state) {
        blockStates.put(pos, state);
        return true;
    }

    public void addBlockEvent(BlockPos pos, Block block, int eventId, int eventParam) {
        blockEvents.add(new Object[] {pos, block, eventId, eventParam});
    }

    public final List<int[]> playedEvents = new ArrayList<int[]>();

    public boolean spawnEntity(Entity entity) {
        return addEntity(entity);
    }

    public void playEvent(int type, BlockPos pos, int data) {
        playedEvents.add(new int[] {type, pos.getX(), pos.getY(), pos.getZ(), data});
    }
}
