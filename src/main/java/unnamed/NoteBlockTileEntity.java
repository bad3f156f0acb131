/*
 * Stores a note-block pitch from 0 to 24 and plays it, choosing the instrument from the material
 * of the block below. The `powered` flag is not saved.
 */
package unnamed;

public class NoteBlockTileEntity extends TileEntity {
   public byte note;
   public boolean powered;

   @Override
   public void writeToNbt(NBTTagCompound nbt) {
      super.writeToNbt(nbt);
      nbt.setByte("note", this.note);
   }

   @Override
   public void readFromNbt(NBTTagCompound nbt) {
      super.readFromNbt(nbt);
      this.note = nbt.getByte("note");
      // Clamps bad saved values into the valid 25-note range.
      this.note = (byte)MathHelper.clamp(this.note, 0, 24);
   }

   public void cycleNote() {
      // Steps up one pitch and wraps past the top, so 24 goes to 0.
      this.note = (byte)((this.note + 1) % 25);
      this.setChanged();
   }

   public void triggerNote(World world, BlockPos pos) {
      // A note plays only when the block above is air.
      if(world.getBlockState(pos.up()).getBlock().getMaterial() == Material.AIR) {
         Material material = world.getBlockState(pos.down()).getBlock().getMaterial();
         // Wood gives 1, rock 2, sand 3 and glass 4; any other material leaves 0.
         int instrument = 0;
         if(material == Material.WOOD) {
            instrument = 1;
         }

         if(material == Material.ROCK) {
            instrument = 2;
         }

         if(material == Material.SAND) {
            instrument = 3;
         }

         if(material == Material.GLASS) {
            instrument = 4;
         }

         // The note is sent as the block event parameter alongside the instrument number.
         world.addBlockEvent(pos, Blocks.NOTEBLOCK, instrument, this.note);
      }
   }
}
