/*
 * Holds four lines of sign text plus command block state. It saves the lines as JSON, processes
 * them when loading, and runs each line's click commands for a player.
 */
package unnamed;

import com.google.gson.JsonParseException;

public class SignTileEntity extends TileEntity {
   /**
    * Always four lines; saving, loading and the update packet all assume indices 0 to 3.
    */
   public final ITextComponent[] messages = new ITextComponent[]{new TextComponentString(""), new TextComponentString(""), new TextComponentString(""), new TextComponentString("")};
   /**
    * -1 here means no line is selected for editing.
    */
   public int editLine = -1;
   private boolean editable = true;
   private PlayerEntity player;
   final CommandBlockLogic commandBlockLogic = new CommandBlockLogic();


   @Override
   public void writeToNbt(NBTTagCompound nbt) {
      super.writeToNbt(nbt);

      for(int i = 0; i < 4; ++i) {
         String text = TextComponentSerializer.toJson(this.messages[i]);
         // Lines are stored under the keys Text1 to Text4.
         nbt.setString("Text" + (i + 1), text);
      }

      this.commandBlockLogic.writeToNbt(nbt);
   }

   @Override
   public void readFromNbt(NBTTagCompound nbt) {
      // A sign loaded from NBT is locked against editing until `setEditable` is called.
      this.editable = false;
      super.readFromNbt(nbt);
      SignTextSource source = new SignTextSource(this);

      for(int i = 0; i < 4; ++i) {
         String text = nbt.getString("Text" + (i + 1));

         try {
            ITextComponent component = TextComponentSerializer.fromJson(text);

            try {
               this.messages[i] = TextComponentProcessor.processComponent(source, component, null);
            } catch (CommandException ex) {
               // If processing fails with a command error, the parsed but unprocessed component is
               // kept.
               this.messages[i] = component;
            }
         } catch (JsonParseException e) {
            // Text that is not valid JSON is shown as plain literal text.
            this.messages[i] = new TextComponentString(text);
         }
      }

      this.commandBlockLogic.readFromNbt(nbt);
   }

   @Override
   public Packet getUpdatePacket() {
      ITextComponent[] lines = new ITextComponent[4];
      // Copies the references into a new array so that the packet does not hold the sign's own
      // array.
      System.arraycopy(this.messages, 0, lines, 0, 4);
      return new SPacketUpdateSign(this.world, this.pos, lines);
   }

   @Override
   public boolean isAlwaysTicking() {
      return true;
   }

   public boolean isEditable() {
      return this.editable;
   }

   public void setEditable(boolean editable) {
      this.editable = editable;
      // Locking the sign also forgets the editing player.
      if(!editable) {
         this.player = null;
      }

   }

   public void setPlayer(PlayerEntity player) {
      this.player = player;
   }

   public PlayerEntity getPlayer() {
      return this.player;
   }

   public boolean runClickEvents(PlayerEntity player) {
      SignCommandSource source = new SignCommandSource(this, player);

      for(int i = 0; i < this.messages.length; ++i) {
         Style style = this.messages[i] == null?null:this.messages[i].getStyle();
         if(style != null && style.getClickEvent() != null) {
            ClickEvent event = style.getClickEvent();
            // Only RUN_COMMAND click actions are executed; every line is checked, so several
            // commands can run in one click.
            if(event.getAction() == ClickEventAction.RUN_COMMAND) {
               GameServer.getServer().getCommandManager().executeCommand(source, event.getValue());
            }
         }
      }

      // Always reports the click as handled.
      return true;
   }

   public CommandBlockLogic getCommandBlockLogic() {
      return this.commandBlockLogic;
   }
}
