/*
 * Attaches spawner behaviour to a block position and forwards saving, loading, ticking and client
 * events to one `SpawnerLogicImpl` bound to this tile entity.
 */
package unnamed;

public class MobSpawnerTileEntity extends TileEntity implements Tickable {
   private final SpawnerLogic spawnerLogic = new SpawnerLogicImpl(this);

   @Override
   public void readFromNbt(NBTTagCompound nbt) {
      super.readFromNbt(nbt);
      this.spawnerLogic.readFromNbt(nbt);
   }

   @Override
   public void writeToNbt(NBTTagCompound nbt) {
      super.writeToNbt(nbt);
      this.spawnerLogic.writeToNbt(nbt);
   }

   @Override
   public void tick() {
      this.spawnerLogic.updateSpawner();
   }

   @Override
   public Packet getUpdatePacket() {
      NBTTagCompound nbt = new NBTTagCompound();
      this.writeToNbt(nbt);
      // Leaves out the spawn potentials list so that the client update carries only the rest of
      // the spawner state.
      nbt.removeTag("SpawnPotentials");
      return new SPacketUpdateTileEntity(this.pos, 1, nbt);
   }

   @Override
   public boolean receiveClientEvent(int id, int type) {
      // Events the spawner logic does not handle fall through to the base tile entity.
      return this.spawnerLogic.handleEvent(id)?true:super.receiveClientEvent(id, type);
   }

   @Override
   public boolean isAlwaysTicking() {
      return true;
   }

   public SpawnerLogic getSpawnerLogic() {
      return this.spawnerLogic;
   }
}
