/*
 * Connects the generic spawner logic to a `MobSpawnerTileEntity`, taking its world and position
 * and routing events and spawn notifications back through that world.
 */
package unnamed;

class SpawnerLogicImpl extends SpawnerLogic {
   final MobSpawnerTileEntity owner;

   SpawnerLogicImpl(MobSpawnerTileEntity owner) {
      this.owner = owner;
   }

   @Override
   public void broadcastEvent(int id) {
      // Spawner events travel as block events on the mob spawner block, with the event id as the
      // first parameter.
      this.owner.world.addBlockEvent(this.owner.pos, Blocks.MOB_SPAWNER, id, 0);
   }

   @Override
   public World getWorld() {
      return this.owner.world;
   }

   @Override
   public BlockPos getPos() {
      return this.owner.pos;
   }

   @Override
   public void onEntitySpawned(WeightedSpawnerEntry entry) {
      super.onEntitySpawned(entry);
      if(this.getWorld() != null) {
         // Notifies comparators next to the spawner after each spawn.
         this.getWorld().updateComparators(this.owner.pos);
      }

   }
}
