/*
 * Adds a lock code to a tile entity, saved and loaded with its NBT, and builds a display name from
 * `getName`.
 */
package unnamed;

public abstract class LockableTileEntity extends TileEntity implements MenuProvider, Nameable, Lockable {
   private LockCode lock;

   public LockableTileEntity() {
      this.lock = LockCode.EMPTY;
   }

   @Override
   public void readFromNbt(NBTTagCompound nbt) {
      super.readFromNbt(nbt);
      this.lock = LockCode.fromNbt(nbt);
   }

   @Override
   public void writeToNbt(NBTTagCompound nbt) {
      super.writeToNbt(nbt);
      // A null lock, possible through `setLock`, is simply not written.
      if(this.lock != null) {
         this.lock.writeToNbt(nbt);
      }

   }

   @Override
   public boolean isLocked() {
      // Both a null lock and an empty lock count as unlocked.
      return this.lock != null && !this.lock.isEmpty();
   }

   @Override
   public LockCode getLock() {
      return this.lock;
   }

   @Override
   public void setLock(LockCode lock) {
      this.lock = lock;
   }

   @Override
   public ITextComponent getDisplayName() {
      // A custom name is shown as literal text, while the default name is treated as a translation
      // key.
      return (this.hasCustomName() ? new TextComponentString(this.getName()) : new TextComponentTranslation(this.getName()));
   }
}
