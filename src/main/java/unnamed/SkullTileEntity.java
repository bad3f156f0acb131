/*
 * Stores a skull's type, rotation and optional owner profile. Type 3 is the only type that loads
 * an owner from NBT, and setting an owner forces type 3. Owner profiles are completed through
 * `fillProfile`, which uses the server's profile cache and session service when a server is
 * running.
 */
package unnamed;

import com.google.common.collect.Iterables;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class SkullTileEntity extends TileEntity {
   private int skullType;
   private int rotation;
   private GameProfile owner = null;

   @Override
   public void writeToNbt(NBTTagCompound nbt) {
      super.writeToNbt(nbt);
      // Keeps only the low 8 bits, since type and rotation are saved as bytes.
      nbt.setByte("SkullType", (byte)(this.skullType & 255));
      nbt.setByte("Rot", (byte)(this.rotation & 255));
      if(this.owner != null) {
         NBTTagCompound ownerTag = new NBTTagCompound();
         NBTUtil.writeGameProfile(ownerTag, this.owner);
         nbt.setTag("Owner", ownerTag);
      }

   }

   @Override
   public void readFromNbt(NBTTagCompound nbt) {
      super.readFromNbt(nbt);
      this.skullType = nbt.getByte("SkullType");
      this.rotation = nbt.getByte("Rot");
      // Owners are read only for type 3. A full Owner compound (tag type 10) wins over the older
      // ExtraType name string (tag type 8).
      if(this.skullType == 3) {
         if(nbt.hasKey("Owner", 10)) {
            this.owner = NBTUtil.readGameProfile(nbt.getCompoundTag("Owner"));
         } else if(nbt.hasKey("ExtraType", 8)) {
            String name = nbt.getString("ExtraType");
            if(!StringUtils.isNullOrEmpty(name)) {
               // Builds a profile from the name alone, with no id, and asks `updateOwner` to
               // complete it.
               this.owner = new GameProfile(null, name);
               this.updateOwner();
            }
         }
      }

   }

   public GameProfile getOwner() {
      return this.owner;
   }

   @Override
   public Packet getUpdatePacket() {
      NBTTagCompound nbt = new NBTTagCompound();
      this.writeToNbt(nbt);
      return new SPacketUpdateTileEntity(this.pos, 4, nbt);
   }

   public void setSkullType(int skullType) {
      this.skullType = skullType;
      // Changing the type drops any owner.
      this.owner = null;
   }

   public void setOwner(GameProfile owner) {
      this.skullType = 3;
      this.owner = owner;
      this.updateOwner();
   }

   private void updateOwner() {
      this.owner = fillProfile(this.owner);
      this.setChanged();
   }

   public static GameProfile fillProfile(GameProfile profile) {
      // Profiles that are null or have no name are returned unchanged.
      if(profile != null && !StringUtils.isNullOrEmpty(profile.getName())) {
         // Skips any lookup when the profile is already complete and carries textures.
         if(profile.isComplete() && profile.getProperties().containsKey("textures")) {
            return profile;
         } else if(GameServer.getServer() == null) {
            return profile;
         } else {
            // Looks the name up in the server's profile cache; a miss returns the original
            // profile.
            GameProfile profile1 = GameServer.getServer().getProfileCache().getProfileForUsername(profile.getName());
            if(profile1 == null) {
               return profile;
            } else {
               Property texture = Iterables.getFirst(profile1.getProperties().get("textures"), null);
               if(texture == null) {
                  // A cached profile with no textures property gets its properties fetched through
                  // the session service.
                  profile1 = GameServer.getServer().getSessionService().fillProfileProperties(profile1, true);
               }

               return profile1;
            }
         }
      } else {
         return profile;
      }
   }

   public int getSkullType() {
      return this.skullType;
   }

   public int getRotation() {
      return this.rotation;
   }

   public void setRotation(int rotation) {
      this.rotation = rotation;
   }
}
