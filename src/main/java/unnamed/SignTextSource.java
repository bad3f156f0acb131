/*
 * A command source with no entity, used while loading a sign to process its text components; it is
 * positioned at the sign and uses the sign's world.
 */
package unnamed;

class SignTextSource implements ICommandSender {
   final SignTileEntity sign;

   SignTextSource(SignTileEntity sign) {
      this.sign = sign;
   }

   @Override
   public String getName() {
      return "Sign";
   }

   @Override
   public ITextComponent getDisplayName() {
      return new TextComponentString(this.getName());
   }

   @Override
   public void sendMessage(ITextComponent text) {
   }

   @Override
   public boolean canUseCommand(int level, String command) {
      // Grants every permission level.
      return true;
   }

   @Override
   public BlockPos getPos() {
      return this.sign.pos;
   }

   @Override
   public Vec3d getPosVec() {
      return new Vec3d((double)this.sign.pos.getX() + 0.5D, (double)this.sign.pos.getY() + 0.5D, (double)this.sign.pos.getZ() + 0.5D);
   }

   @Override
   public World getWorld() {
      return this.sign.world;
   }

   @Override
   public Entity getEntity() {
      // There is no entity behind this source, so selectors relative to an executor have none.
      return null;
   }

   @Override
   public boolean isRemote() {
      return false;
   }

   @Override
   public void dispatchEvent(ClickInfo info, int id) {
   }
}
