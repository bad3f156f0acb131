/*
 * Runs a sign's click commands on behalf of the clicking player, taking name, entity and world
 * from that player but position from the sign.
 */
package unnamed;

class SignCommandSource implements ICommandSender {
   final PlayerEntity player;
   final SignTileEntity sign;

   SignCommandSource(SignTileEntity sign, PlayerEntity player) {
      this.sign = sign;
      this.player = player;
   }

   @Override
   public String getName() {
      return this.player.getName();
   }

   @Override
   public ITextComponent getDisplayName() {
      return this.player.getDisplayName();
   }

   @Override
   public void sendMessage(ITextComponent text) {
   }

   @Override
   public boolean canUseCommand(int level, String command) {
      // Allows commands that need permission level 2 or lower, whatever the player's own
      // permissions are.
      return level <= 2;
   }

   @Override
   public BlockPos getPos() {
      return this.sign.pos;
   }

   @Override
   public Vec3d getPosVec() {
      // Uses the centre of the sign's block.
      return new Vec3d((double)this.sign.pos.getX() + 0.5D, (double)this.sign.pos.getY() + 0.5D, (double)this.sign.pos.getZ() + 0.5D);
   }

   @Override
   public World getWorld() {
      return this.player.getWorld();
   }

   @Override
   public Entity getEntity() {
      return this.player;
   }

   @Override
   public boolean isRemote() {
      return false;
   }

   @Override
   public void dispatchEvent(ClickInfo info, int id) {
      // Hands click events to the sign's command block logic along with this source.
      this.sign.commandBlockLogic.trigger(this, info, id);
   }
}
