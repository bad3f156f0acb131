/* Stand-in for the game's mob spawner logic (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts a delay down each server tick; when it runs out, a weighted entry from the spawn
 * potentials is chosen, handed to onEntitySpawned, and event 1 is broadcast to reset clients. The
 * stand-in spawns no entity itself.
 */
public abstract class SpawnerLogic extends MinecartPool {
    private String entityName = "Pig";
    public int spawnDelay = 20;
    public int minSpawnDelay = 200;
    public int maxSpawnDelay = 800;
    public final List<WeightedSpawnerEntry> potentials = new ArrayList<WeightedSpawnerEntry>();
    private WeightedSpawnerEntry current;

    public abstract void broadcastEvent(int id);

    public abstract World getWorld();

    public abstract BlockPos getPos();

    public String getEntityName() {
        return current != null ? current.type : entityName;
    }

    public void setEntityName(String name) {
        this.entityName = name;
    }

    public WeightedSpawnerEntry getCurrent() {
        return current;
    }

    public void onEntitySpawned(WeightedSpawnerEntry entry) {
        this.current = entry;
    }

    /**
     * Unlike the game's spawner, this one counts down with no player in range and spawns nothing
     * itself; it only resets the delay, picks an entry and broadcasts event 1.
     */
    public void updateSpawner() {
        World world = getWorld();
        if (world == null || world.isRemote) {
            return;
        }
        if (spawnDelay > 0) {
            --spawnDelay;
            return;
        }
        spawnDelay = minSpawnDelay + (maxSpawnDelay > minSpawnDelay ? world.random.nextInt(maxSpawnDelay - minSpawnDelay) : 0);
        if (!potentials.isEmpty()) {
            onEntitySpawned(pick(world.random));
        }
        broadcastEvent(1);
    }

    private WeightedSpawnerEntry pick(java.util.Random random) {
        int total = 0;
        for (WeightedSpawnerEntry entry : potentials) {
            total += entry.weight;
        }
        int roll = random.nextInt(Math.max(total, 1));
        for (WeightedSpawnerEntry entry : potentials) {
            roll -= entry.weight;
            if (roll < 0) {
                return entry;
            }
        }
        return potentials.get(0);
    }

    /** Event 1 resets the delay on a client; other events are not the spawner's. */
    public boolean handleEvent(int id) {
        if (id == 1 && getWorld() != null && getWorld().isRemote) {
            spawnDelay = minSpawnDelay;
            return true;
        }
        return false;
    }

    /**
     * Only the entity name, delay, potentials and delay range are read here; the game's spawner
     * also reads spawn count, nearby entity limit, required player range and spawn range.
     */
    public void readFromNbt(NBTTagCompound nbt) {
        entityName = nbt.getString("EntityId");
        spawnDelay = nbt.getInteger("Delay");
        potentials.clear();
        if (nbt.hasKey("SpawnPotentials", 9)) {
            NBTTagList list = nbt.getTagList("SpawnPotentials", 10);
            for (int i = 0; i < list.tagCount(); ++i) {
                potentials.add(new WeightedSpawnerEntry(this, list.getCompoundTagAt(i)));
            }
        }
        if (nbt.hasKey("MinSpawnDelay", 99)) {
            minSpawnDelay = nbt.getInteger("MinSpawnDelay");
            maxSpawnDelay = nbt.getInteger("MaxSpawnDelay");
        }
    }

    public void writeToNbt(NBTTagCompound nbt) {
        nbt.setString("EntityId", getEntityName());
        nbt.setInteger("Delay", spawnDelay);
        nbt.setInteger("MinSpawnDelay", minSpawnDelay);
        nbt.setInteger("MaxSpawnDelay", maxSpawnDelay);
        if (!potentials.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (WeightedSpawnerEntry entry : potentials) {
                list.appendTag(entry.serialize());
            }
            nbt.setTag("SpawnPotentials", list);
        }
    }
}
