package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MobSpawnerTest {
    @Test
    public void spawnerSavesItsLogicAndEntriesAndCountsDownToASpawn() {
        MobSpawnerTileEntity spawner = new MobSpawnerTileEntity();
        World world = new World();
        BlockPos pos = new BlockPos(4, 30, 4);
        spawner.setWorld(world);
        spawner.setPos(pos);
        NBTTagCompound cart = new NBTTagCompound();
        cart.setInteger("Type", 1);
        spawner.getSpawnerLogic().potentials.add(new WeightedSpawnerEntry(spawner.getSpawnerLogic(), cart, "Minecart"));
        spawner.getSpawnerLogic().spawnDelay = 2;
        NBTTagCompound nbt = new NBTTagCompound();
        spawner.writeToNbt(nbt);

        MobSpawnerTileEntity loaded = new MobSpawnerTileEntity();
        loaded.setWorld(world);
        loaded.setPos(pos);
        loaded.readFromNbt(nbt);
        WeightedSpawnerEntry entry = loaded.getSpawnerLogic().potentials.get(0);
        assertEquals("MinecartChest", entry.type);
        assertFalse(((SPacketUpdateTileEntity) loaded.getUpdatePacket()).nbt.hasKey("SpawnPotentials", 9));

        loaded.tick();
        loaded.tick();
        assertTrue(world.blockEvents.isEmpty());
        loaded.tick();
        assertSame(entry, loaded.getSpawnerLogic().getCurrent());
        assertEquals(1, world.blockEvents.get(0)[2]);
        assertSame(Blocks.MOB_SPAWNER, world.blockEvents.get(0)[1]);
        assertEquals(pos, world.comparatorUpdates.get(0));
    }
}
