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
        if (entity instanceof PlayerEntity) {
            players.add((PlayerEntity) entity);
        }
        return true;
    }

    private final GameRules gameRules = new GameRules();

    public GameRules getGameRules() {
        return gameRules;
    }

    /** The loaded entity with that id, or null. */
    public Entity getEntityById(int id) {
        for (Entity entity : loadedEntityList) {
            if (entity.getEntityId() == id) {
                return entity;
            }
        }
        return null;
    }

    public final java.util.Map<BlockPos, IBlockState> blockStates = new java.util.HashMap<BlockPos, IBlockState>();
    public final List<Object[]> blockEvents = new ArrayList<Object[]>();

    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blockStates.get(pos);
        return state != null ? state : Blocks.AIR.getDefaultState();
    }

    /** Sets the state; the flags (1 notify neighbours, 2 send to clients) change nothing in the stand-in. */
    public boolean setBlockState(BlockPos pos, IBlockState state, int flags) {
        return setBlockState(pos, state);
    }

    /** Tells the six neighbours of pos that the block there changed. */
    public void notifyNeighbors(BlockPos pos, Block changed) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbor = pos.offset(facing);
            IBlockState state = getBlockState(neighbor);
            state.getBlock().onNeighborBlockChange(this, neighbor, state, changed);
        }
    }

    /** True when the block at pos is solid, so something can stand on its top. */
    public static boolean doesBlockHaveSolidTopSurface(World world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AxisAlignedBB box) {
        return getEntitiesWithinAABB(type, box);
    }

    /** The entities in the box except the given one that the filter accepts. */
    public List<Entity> getEntitiesInBox(Entity except, AxisAlignedBB box, com.google.common.base.Predicate<? super Entity> filter) {
        List<Entity> result = new ArrayList<Entity>();
        for (Entity entity : getEntitiesInBox(except, box)) {
            if (filter == null || filter.apply(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    /** The entities in the box except the given one. */
    public List<Entity> getEntitiesInBox(Entity except, AxisAlignedBB box) {
        List<Entity> result = new ArrayList<Entity>();
        for (Entity entity : getEntitiesWithinAABB(Entity.class, box)) {
            if (entity != except) {
                result.add(entity);
            }
        }
        return result;
    }

    /** Sets the state; a block that was not there before is told it was added. */
    public boolean setBlockState(BlockPos pos, IBlockState state) {
        IBlockState old = blockStates.put(pos, state);
        if (old == null || old.getBlock() != state.getBlock()) {
            state.getBlock().onBlockAdded(this, pos, state);
        }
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

    /** The same event, played for everyone but the given player. */
    public void playEvent(PlayerEntity player, int type, BlockPos pos, int data) {
        playEvent(type, pos, data);
    }

    /** Break stages sent to clients: {breaker entity id, x, y, z, stage}. */
    public final List<int[]> breakProgress = new ArrayList<int[]>();

    public void sendBlockBreakProgress(int breakerId, BlockPos pos, int progress) {
        breakProgress.add(new int[] {breakerId, pos.getX(), pos.getY(), pos.getZ(), progress});
    }

    /** True when the click put out fire on the clicked side; the stand-in has no fire to put out. */
    public boolean interactBlock(PlayerEntity player, BlockPos pos, EnumFacing side) {
        return false;
    }

    /** True when a block was there to remove. */
    /** Positions whose comparators were told of a change. */
    public final List<BlockPos> comparatorUpdates = new ArrayList<BlockPos>();

    public void updateComparators(BlockPos pos) {
        comparatorUpdates.add(pos);
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock().getMaterial() == Material.AIR;
    }

    public boolean setBlockToAir(BlockPos pos) {
        return blockStates.remove(pos) != null;
    }

    public final java.util.Map<BlockPos, TileEntity> tileEntities = new java.util.HashMap<BlockPos, TileEntity>();

    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    private final WorldBorder worldBorder = new WorldBorder();

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    /** Positions no player may break, as spawn protection keeps them. */
    public final java.util.Set<BlockPos> protectedBlocks = new java.util.HashSet<BlockPos>();

    public boolean isProtected(PlayerEntity player, BlockPos pos, EnumFacing side) {
        return protectedBlocks.contains(pos);
    }

    public WorldProvider provider = new WorldProvider();
    /** Structure positions by name, such as "Stronghold". */
    public final java.util.Map<String, BlockPos> structures = new java.util.HashMap<String, BlockPos>();

    /** The stand-in holds one position per structure name; null when there is none. */
    public BlockPos findNearestStructure(String name, BlockPos pos) {
        return structures.get(name);
    }
    /** Saved data by name, such as map states. */
    public final java.util.Map<String, Object> itemData = new java.util.HashMap<String, Object>();
    private final java.util.Map<String, Integer> dataIds = new java.util.HashMap<String, Integer>();

    /** Hands out 0, 1, 2, ... per key. */
    public int getUniqueDataId(String key) {
        Integer id = dataIds.containsKey(key) ? dataIds.get(key) + 1 : 0;
        dataIds.put(key, id);
        return id;
    }

    public void setItemData(String name, Object data) {
        itemData.put(name, data);
    }
    public final List<Explosion> explosions = new ArrayList<Explosion>();

    /* Records the explosion; the stand-in breaks no blocks. */
    public Explosion createExplosion(Entity exploder, double x, double y, double z, float strength, boolean flaming) {
        Explosion explosion = new Explosion(exploder, x, y, z, strength, flaming);
        explosions.add(explosion);
        return explosion;
    }

    /* One world tick for entities: each loaded entity is updated, then the dead ones are removed. */
    public void updateEntities() {
        for (Entity entity : new ArrayList<Entity>(loadedEntityList)) {
            if (!entity.isDead) {
                entity.onUpdate();
            }
        }
        for (java.util.Iterator<Entity> it = loadedEntityList.iterator(); it.hasNext();) {
            Entity entity = it.next();
            if (entity.isDead) {
                it.remove();
                players.remove(entity);
            }
        }
    }

    public final Profiler profiler = new Profiler();
    public final List<PlayerEntity> players = new ArrayList<PlayerEntity>();
    public Difficulty difficulty = Difficulty.NORMAL;
    public long worldTime;
    public final java.util.Map<BlockPos, Float> lightBrightness = new java.util.HashMap<BlockPos, Float>();
    /** Status bytes sent for entities: {entity id, status}. */
    public final List<int[]> entityStates = new ArrayList<int[]>();
    /** Sounds played at entities: {entity, name, volume, pitch}. */
    public final List<Object[]> playedSounds = new ArrayList<Object[]>();

    private final VillageCollection villageCollection = new VillageCollection();

    public VillageCollection getVillageCollection() {
        return villageCollection;
    }

    /** Positions stomped on by landing entities. */
    public final List<BlockPos> stomps = new ArrayList<BlockPos>();

    public void triggerStomp(BlockPos pos) {
        stomps.add(pos);
    }

    /** The entities other than except whose boxes meet box and that the filter accepts. */
    public List<Entity> getEntitiesInAABBexcluding(Entity except, AxisAlignedBB box, com.google.common.base.Predicate<Entity> filter) {
        List<Entity> result = new ArrayList<Entity>();
        for (Entity entity : loadedEntityList) {
            if (entity != except && entity.getEntityBoundingBox().intersectsWith(box) && (filter == null || filter.apply(entity))) {
                result.add(entity);
            }
        }
        return result;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    /** The regional difficulty at a position, from the world time (no chunk stores inhabited time here). */
    public LocalDifficulty getDifficultyForLocation(BlockPos pos) {
        return new LocalDifficulty(difficulty, worldTime, 0L, 0.0F);
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        List<T> result = new ArrayList<T>();
        for (T entity : getEntitiesWithinAABB(type, box)) {
            if (filter == null || filter.apply(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<T> type, AxisAlignedBB box) {
        List<T> result = new ArrayList<T>();
        for (Entity entity : loadedEntityList) {
            if (type.isInstance(entity) && entity.getEntityBoundingBox().intersectsWith(box)) {
                result.add(type.cast(entity));
            }
        }
        return result;
    }

    /** The nearest player within distance of the entity; a negative distance means any distance. */
    public PlayerEntity getClosestPlayerToEntity(Entity entity, double distance) {
        PlayerEntity closest = null;
        double best = -1.0D;
        for (PlayerEntity player : players) {
            double d = player.getDistanceSq(entity.posX, entity.posY, entity.posZ);
            if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) {
                closest = player;
                best = d;
            }
        }
        return closest;
    }

    public PlayerEntity getPlayerEntityByName(String name) {
        for (PlayerEntity player : players) {
            if (name.equals(player.getName())) {
                return player;
            }
        }
        return null;
    }

    /** True when no other living entity's box overlaps the given box. */
    public boolean checkNoEntityCollision(AxisAlignedBB box, Entity except) {
        for (Entity entity : loadedEntityList) {
            if (entity != except && !entity.isDead && entity instanceof LivingEntity && entity.getEntityBoundingBox().intersectsWith(box)) {
                return false;
            }
        }
        return true;
    }

    /** The boxes of the solid blocks that the given box touches. */
    public List<AxisAlignedBB> getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> result = new ArrayList<AxisAlignedBB>();
        for (java.util.Map.Entry<BlockPos, IBlockState> entry : blockStates.entrySet()) {
            BlockPos pos = entry.getKey();
            AxisAlignedBB blockBox = new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
            if (entry.getValue().getBlock().getMaterial().isSolid() && blockBox.intersectsWith(box)) {
                result.add(blockBox);
            }
        }
        return result;
    }

    public boolean isAnyLiquid(AxisAlignedBB box) {
        for (int x = MathHelper.floor(box.minX); x < Math.ceil(box.maxX); ++x) {
            for (int y = MathHelper.floor(box.minY); y < Math.ceil(box.maxY); ++y) {
                for (int z = MathHelper.floor(box.minZ); z < Math.ceil(box.maxZ); ++z) {
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial().isLiquid()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Light level 0 to 1 stored for a position; an unlit map entry means open sky (1). */
    public float getLightBrightness(BlockPos pos) {
        Float value = lightBrightness.get(pos);
        return value != null ? value : 1.0F;
    }

    /** Records the status for the entity's watchers; the stand-in has no client to hand it to. */
    public void setEntityState(Entity entity, byte status) {
        entityStates.add(new int[] {entity.getEntityId(), status});
    }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
        playedSounds.add(new Object[] {entity, name, volume, pitch});
    }

    /** Sounds played at a point: {x, y, z, name, volume, pitch}. */
    public final List<Object[]> playedSoundEffects = new ArrayList<Object[]>();

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
        playedSoundEffects.add(new Object[] {x, y, z, name, volume, pitch});
    }

    public boolean isBlockModifiable(PlayerEntity player, BlockPos pos) {
        return !protectedBlocks.contains(pos);
    }
}
