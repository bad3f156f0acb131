/*
 * Base class for mobs that an AI drives. It holds look, move and jump controls, a path navigator,
 * two task selectors, a sensing cache, five equipment slots with a drop chance for each, leash
 * state and the despawn logic. Each AI tick, updateAITasks runs the despawn check, clears sensing,
 * runs the target tasks and then the goal tasks, advances navigation, calls the mobTick hook and
 * finally the controls. When distant updates are skipped, onLivingUpdateTick does only the despawn
 * bookkeeping. A leash loaded from NBT waits in leashInfoTag until updateLeash resolves it on the
 * server.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class MobEntity extends LivingEntity {
   /**
    * Grows by one each base tick and is compared with a roll out of 1000, so an ambient sound gets
    * likelier the longer the mob stays quiet; after a sound it is reset to minus the talk
    * interval.
    */
   public int idleSoundTime;
   protected int experienceValue;
   private LookControl lookControl;
   protected MoveControl moveControl;
   protected JumpControl jumpControl;
   private FallHelper fallHelper;
   protected PathNavigator navigation;
   protected final TaskSelector goalSelector;
   protected final TaskSelector targetSelector;
   private LivingEntity ridingEntity;
   private Sensing sensing;
   /**
    * Index 0 is the held item and indices 1 to 4 are armor from feet (1) to head (4), matching
    * getArmorByTier and getArmorSlot.
    */
   private ItemStack[] armorInventory = new ItemStack[5];
   /**
    * Drop chance per equipment index, with a default of 0.085. Any value above 1.0 counts as a
    * guaranteed drop in dropEquipment and earns no bonus in getExperiencePoints; pickUpItem stores
    * 2.0.
    */
   protected float[] dropChances = new float[5];
   private boolean canPickUpLoot;
   private boolean persistenceRequired;
   private boolean leashed;
   private Entity leashHolder;
   /**
    * Saved leash data that is kept between loading and the next updateLeash; recreateLeash always
    * sets it back to null.
    */
   private NBTTagCompound leashInfoTag;
   public int uniqueHash;
   public Region homeArea;
   public BlockPos homePosition;

   public MobEntity(World world) {
      super(world);
      this.uniqueHash = 0;
      this.homeArea = null;
      this.homePosition = null;
      // A profiler is passed only when both the world and its profiler exist, so a null world does
      // not throw here.
      this.goalSelector = new TaskSelector(world != null && world.profiler != null?world.profiler:null);
      this.targetSelector = new TaskSelector(world != null && world.profiler != null?world.profiler:null);
      this.lookControl = new LookControl(this);
      this.moveControl = new MoveControl(this);
      this.jumpControl = new JumpControl(this);
      this.fallHelper = new FallHelper(this);
      // This is an overridable call made from the constructor, so an override runs before the
      // subclass constructor body and cannot rely on that subclass's own fields.
      this.navigation = this.createNavigation(world);
      this.sensing = new Sensing(this);

      for(int slot = 0; slot < this.dropChances.length; ++slot) {
         this.dropChances[slot] = 0.085F;
      }

      // Masking keeps the low 31 bits, so the hash is never negative; least significant bits of -1
      // give 2147483647.
      this.uniqueHash = (int)(this.getUniqueID().getLeastSignificantBits() & 2147483647L);
   }

   protected void registerAttributes() {
      super.registerAttributes();
      this.getAttributeMap().registerAttribute(SharedMonsterAttributes.FOLLOW_RANGE).setBaseValue(16.0D);
   }

   protected PathNavigator createNavigation(World world) {
      return new GroundNavigator(this, world);
   }

   public LookControl getLookControl() {
      return this.lookControl;
   }

   public MoveControl getMoveControl() {
      return this.moveControl;
   }

   public JumpControl getJumpControl() {
      return this.jumpControl;
   }

   public PathNavigator getNavigation() {
      return this.navigation;
   }

   public Sensing getSensing() {
      return this.sensing;
   }

   public LivingEntity getRidingEntity() {
      return this.ridingEntity;
   }

   public void setRidingEntity(LivingEntity entity) {
      this.ridingEntity = entity;
      // The new rider is also passed to the onSetRidingEntity hook through Reflector.
      Reflector.callVoid(Reflector.onSetRidingEntity, this, entity);
   }

   public boolean isValidPassenger(Class entityClass) {
      return entityClass != ExcludedEntity.class;
   }

   public void clearAiState() {
   }

   protected void entityInit() {
      super.entityInit();
      // Data slot 15 holds the AI-disabled flag as a byte; setNoAI writes it and isAIDisabled
      // reads it.
      this.dataWatcher.addObject(15, Byte.valueOf((byte)0));
   }

   public int getTalkInterval() {
      return 80;
   }

   public void playAmbientSound() {
      String sound = this.getLivingSound();
      if(sound != null) {
         this.playSound(sound, this.getSoundVolume(), this.getSoundPitch());
      }

   }

   public void updateLiving() {
      super.updateLiving();
      this.world.profiler.startSection("mobBaseTick");
      // The post-increment compares the old value and then adds one. After a reset to -80, the
      // counter needs 81 ticks to reach 1, because only then can nextInt(1000) fall below it. At a
      // counter of n the chance per tick is n in 1000.
      if(this.isEntityAlive() && this.rand.nextInt(1000) < this.idleSoundTime++) {
         this.idleSoundTime = -this.getTalkInterval();
         this.playAmbientSound();
      }

      this.world.profiler.endSection();
   }

   /**
    * A positive base value earns 1 to 3 extra points for each occupied slot whose drop chance is
    * at most 1.0, so picked-up gear (chance 2.0) adds nothing. A zero or negative base is returned
    * unchanged.
    */
   protected int getExperiencePoints(PlayerEntity player) {
      if(this.experienceValue > 0) {
         int points = this.experienceValue;
         ItemStack[] equipment = this.getArmorArray();

         for(int slot = 0; slot < equipment.length; ++slot) {
            if(equipment[slot] != null && this.dropChances[slot] <= 1.0F) {
               points += 1 + this.rand.nextInt(3);
            }
         }

         return points;
      } else {
         return this.experienceValue;
      }
   }

   /**
    * On the client this spawns 20 particles directly. On the server it sends status 20, which
    * handleStatusUpdate on the receiving side turns back into this call.
    */
   public void spawnExplosionParticles() {
      if(this.world.isRemote) {
         for(int count = 0; count < 20; ++count) {
            double motionX = this.rand.nextGaussian() * 0.02D;
            double motionY = this.rand.nextGaussian() * 0.02D;
            double motionZ = this.rand.nextGaussian() * 0.02D;
            double spread = 10.0D;
            // Each particle starts at a random point inside a box two widths wide and one height
            // tall around the mob, shifted back along its velocity by ten times the motion.
            this.world.spawnParticle(EnumParticleTypes.EXPLOSION_NORMAL, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width - motionX * spread, this.posY + (double)(this.rand.nextFloat() * this.height) - motionY * spread, this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width - motionZ * spread, motionX, motionY, motionZ, new int[0]);
         }
      } else {
         this.world.setEntityState(this, (byte)20);
      }

   }

   public void handleStatusUpdate(byte status) {
      if(status == 20) {
         this.spawnExplosionParticles();
      } else {
         super.handleStatusUpdate(status);
      }

   }

   public void onLivingUpdateTick() {
      // For a skipped mob only the idle counter and despawn check run, and the leash is not
      // updated.
      if(Config.skipDistantEntityUpdates() && this.isFarEnoughFromPlayer()) {
         this.tickDespawn();
      } else {
         super.onLivingUpdateTick();
         if(!this.world.isRemote) {
            this.updateLeash();
         }
      }

   }

   /**
    * Returns the given result unchanged; the only effect is updating fallHelper.
    */
   protected float applyFallDamageModifier(float input, float result) {
      this.fallHelper.update();
      return result;
   }

   protected String getLivingSound() {
      return null;
   }

   protected Item getDropItem() {
      return null;
   }

   /**
    * Drops 0 to 2 single items, plus 0 to lootingLevel more. For example, looting 2 allows up to 4
    * items in total.
    */
   protected void dropFewItems(boolean recentlyHit, int lootingLevel) {
      Item item = this.getDropItem();
      if(item != null) {
         int count = this.rand.nextInt(3);
         if(lootingLevel > 0) {
            count += this.rand.nextInt(lootingLevel + 1);
         }

         for(int index = 0; index < count; ++index) {
            this.dropItem(item, 1);
         }
      }

   }

   /**
    * Writes one compound per slot, and an empty compound for an empty slot, so list positions keep
    * their slot indices on reload. NoAI is written only when it is set.
    */
   public void writeEntityToNBT(NBTTagCompound tag) {
      super.writeEntityToNBT(tag);
      tag.setBoolean("CanPickUpLoot", this.isCanPickUpLoot());
      tag.setBoolean("PersistenceRequired", this.persistenceRequired);
      NBTTagList list = new NBTTagList();

      int index;
      NBTTagCompound entryTag;
      // The counter and tag are shared with the drop-chance loop and the leash block below.
      for(index = 0; index < this.armorInventory.length; ++index) {
         entryTag = new NBTTagCompound();
         if(this.armorInventory[index] != null) {
            this.armorInventory[index].writeToNBT(entryTag);
         }

         list.appendTag(entryTag);
      }

      tag.setTag("Equipment", list);
      list = new NBTTagList();

      for(index = 0; index < this.dropChances.length; ++index) {
         list.appendTag(new NBTTagFloat(this.dropChances[index]));
      }

      tag.setTag("DropChances", list);
      tag.setBoolean("Leashed", this.leashed);
      // A living holder is saved by UUID and a hanging holder by its block position; recreateLeash
      // reads back the same keys.
      if(this.leashHolder != null) {
         entryTag = new NBTTagCompound();
         if(this.leashHolder instanceof LivingEntity) {
            entryTag.setLong("UUIDMost", this.leashHolder.getUniqueID().getMostSignificantBits());
            entryTag.setLong("UUIDLeast", this.leashHolder.getUniqueID().getLeastSignificantBits());
         } else if(this.leashHolder instanceof HangingEntity) {
            BlockPos pos = ((HangingEntity)this.leashHolder).getHangingPosition();
            entryTag.setInteger("X", pos.getX());
            entryTag.setInteger("Y", pos.getY());
            entryTag.setInteger("Z", pos.getZ());
         }

         tag.setTag("Leash", entryTag);
      }

      if(this.isAIDisabled()) {
         tag.setBoolean("NoAI", this.isAIDisabled());
      }

   }

   public void readEntityFromNBT(NBTTagCompound tag) {
      super.readEntityFromNBT(tag);
      // Only a key that is present overrides the loot flag, so the current value stays when the
      // key is missing.
      if(tag.hasKey("CanPickUpLoot", 1)) {
         this.setCanPickUpLoot(tag.getBoolean("CanPickUpLoot"));
      }

      this.persistenceRequired = tag.getBoolean("PersistenceRequired");
      int index;
      if(tag.hasKey("Equipment", 9)) {
         NBTTagList equipmentList = tag.getTagList("Equipment", 10);

         // Reads as many entries as the equipment array holds, by position, mirroring how
         // writeEntityToNBT saves them.
         for(index = 0; index < this.armorInventory.length; ++index) {
            this.armorInventory[index] = ItemStack.loadItemStackFromNBT(equipmentList.getCompoundTagAt(index));
         }
      }

      if(tag.hasKey("DropChances", 9)) {
         NBTTagList chanceList = tag.getTagList("DropChances", 5);

         // The list length drives this loop, and each float goes into the drop chance at the same
         // index.
         for(index = 0; index < chanceList.tagCount(); ++index) {
            this.dropChances[index] = chanceList.getFloatAt(index);
         }
      }

      this.leashed = tag.getBoolean("Leashed");
      // Only the raw tag is kept here; the holder entity or knot is looked up later by
      // recreateLeash.
      if(this.leashed && tag.hasKey("Leash", 10)) {
         this.leashInfoTag = tag.getCompoundTag("Leash");
      }

      this.setNoAI(tag.getBoolean("NoAI"));
   }

   public void setMovementSpeed(float speed) {
      this.moveSpeed = speed;
   }

   public void onSetSpeed(float speed) {
      super.onSetSpeed(speed);
      this.setMovementSpeed(speed);
   }

   public void livingTick() {
      super.livingTick();
      this.world.profiler.startSection("looting");
      // Looting needs a server world, the loot flag, a mob that is still alive and the mobGriefing
      // game rule.
      if(!this.world.isRemote && this.isCanPickUpLoot() && !this.isDead && this.world.getGameRules().getBoolean("mobGriefing")) {
         // The search box is widened by one block on the X and Z axes only.
         List nearbyItems = this.world.getEntitiesWithinAABB(ItemEntity.class, this.getEntityBoundingBox().expand(1.0D, 0.0D, 1.0D));
         Iterator iterator = nearbyItems.iterator();

         while(iterator.hasNext()) {
            ItemEntity itemEntity = (ItemEntity)iterator.next();
            if(!itemEntity.isDead && itemEntity.getItem() != null && !itemEntity.cannotPickUp()) {
               this.pickUpItem(itemEntity);
            }
         }
      }

      this.world.profiler.endSection();
   }

   /**
    * Takes an item lying nearby into the slot its type maps to. An empty slot always accepts. In
    * the held slot, a weapon beats a non-weapon and higher attack damage wins between weapons;
    * between bows only enchantment counts. Armor slots rank by the armor durability field instead.
    * Ties are settled by item damage value and then by enchantment.
    */
   protected void pickUpItem(ItemEntity itemEntity) {
      ItemStack stack = itemEntity.getItem();
      int slot = getArmorSlot(stack);
      if(slot > -1) {
         ItemStack current = this.getEquipment(slot);
         boolean replace;
         if(current != null) {
            if(slot == 0) {
               if(stack.getItem() instanceof WeaponItem && !(current.getItem() instanceof WeaponItem)) {
                  replace = true;
               } else if(stack.getItem() instanceof WeaponItem && current.getItem() instanceof WeaponItem) {
                  WeaponItem newWeapon = (WeaponItem)stack.getItem();
                  WeaponItem currentWeapon = (WeaponItem)current.getItem();
                  if(newWeapon.getAttackDamage() != currentWeapon.getAttackDamage()) {
                     replace = newWeapon.getAttackDamage() > currentWeapon.getAttackDamage();
                  } else {
                     replace = stack.getItemDamage() > current.getItemDamage() || (stack.isItemEnchanted() && !current.isItemEnchanted());
                  }
               } else if(stack.getItem() instanceof BowItem && current.getItem() instanceof BowItem) {
                  replace = stack.isItemEnchanted() && !current.isItemEnchanted();
               } else {
                  replace = false;
               }
            } else if(stack.getItem() instanceof LeatherArmorItem && !(current.getItem() instanceof LeatherArmorItem)) {
               replace = true;
            } else if(stack.getItem() instanceof LeatherArmorItem && current.getItem() instanceof LeatherArmorItem) {
               LeatherArmorItem newArmor = (LeatherArmorItem)stack.getItem();
               LeatherArmorItem currentArmor = (LeatherArmorItem)current.getItem();
               if(newArmor.durability != currentArmor.durability) {
                  replace = newArmor.durability > currentArmor.durability;
               } else {
                  replace = stack.getItemDamage() > current.getItemDamage() || (stack.isItemEnchanted() && !current.isItemEnchanted());
               }
            } else {
               replace = false;
            }
         } else {
            replace = true;
         }

         // canPickUpItem lets subclasses veto the pickup after the item has been ranked.
         if(replace && this.canPickUpItem(stack)) {
            // The item being replaced drops when the roll is below its chance plus 0.1, so the
            // default 0.085 gives about 18.5% and a picked-up item (2.0) always drops.
            if(current != null && this.rand.nextFloat() - 0.1F < this.dropChances[slot]) {
               this.entityDropItem(current, 0.0F);
            }

            if(stack.getItem() == Items.giftItem && itemEntity.getThrower() != null) {
               PlayerEntity thrower = this.world.getPlayerEntityByName(itemEntity.getThrower());
               if(thrower != null) {
                  thrower.addStat(Stats.giftGiven);
               }
            }

            this.setEquipment(slot, stack);
            // A drop chance of 2.0 guarantees the new item drops later, and persistence stops this
            // mob from despawning.
            this.dropChances[slot] = 2.0F;
            this.persistenceRequired = true;
            this.onItemPickup(itemEntity, 1);
            itemEntity.setDead();
         }
      }

   }

   protected boolean canPickUpItem(ItemStack stack) {
      return true;
   }

   protected boolean canDespawn() {
      return true;
   }

   /**
    * Decides whether to remove the mob or reset its idle counter. When idleTime's low five bits
    * are all set (once every 32 increments), the canEntityDespawn hook is asked first; a deny
    * result keeps the mob, and any non-default result removes it. A default result, or any other
    * tick, falls through to the distance rules. If no player is found, nothing changes.
    */
   protected void checkDespawn() {
      PlayerEntity player = null;
      // Both sentinel results are fetched on every call and compared by identity with the hook's
      // answer.
      Object resultDefault = Reflector.getFieldValue(Reflector.resultDefault);
      Object resultDeny = Reflector.getFieldValue(Reflector.resultDeny);
      Object despawnResult;
      if(this.persistenceRequired) {
         this.idleTime = 0;
      } else if((this.idleTime & 31) == 31 && (despawnResult = Reflector.call(Reflector.canEntityDespawn, this)) != resultDefault) {
         // The despawn hook decided: deny keeps the mob, anything else removes it
         if(despawnResult == resultDeny) {
            this.idleTime = 0;
         } else {
            this.setDead();
         }
      } else if((player = this.world.getClosestPlayerToEntity(this, -1.0D)) != null) {
         double dx = player.posX - this.posX;
         double dy = player.posY - this.posY;
         double dz = player.posZ - this.posZ;
         double distanceSq = dx * dx + dy * dy + dz * dz;
         // 16384 is 128 squared, so a mob farther than 128 blocks is removed at once when
         // canDespawn allows it.
         if(this.canDespawn() && distanceSq > 16384.0D) {
            this.setDead();
         }

         // 1024 is 32 squared. Beyond 32 blocks, an idle mob (over 600) has a 1 in 800 chance per
         // check of removal, while within 32 blocks its idle counter resets.
         if(this.idleTime > 600 && this.rand.nextInt(800) == 0 && distanceSq > 1024.0D && this.canDespawn()) {
            this.setDead();
         } else if(distanceSq < 1024.0D) {
            this.idleTime = 0;
         }
      }

   }

   /**
    * Final, so every mob keeps this order: despawn check, sensing cleared, target tasks, goal
    * tasks, navigation, the mobTick hook, then the move, look and jump controls. Subclasses add
    * behavior through mobTick.
    */
   protected final void updateAITasks() {
      // Incremented before checkDespawn so the check sees this tick's count.
      ++this.idleTime;
      this.world.profiler.startSection("checkDespawn");
      this.checkDespawn();
      this.world.profiler.endSection();
      this.world.profiler.startSection("sensing");
      this.sensing.clearSensingCache();
      this.world.profiler.endSection();
      this.world.profiler.startSection("targetSelector");
      this.targetSelector.onUpdateTasks();
      this.world.profiler.endSection();
      this.world.profiler.startSection("goalSelector");
      this.goalSelector.onUpdateTasks();
      this.world.profiler.endSection();
      this.world.profiler.startSection("navigation");
      this.navigation.onUpdateNavigation();
      this.world.profiler.endSection();
      this.world.profiler.startSection("mob tick");
      this.mobTick();
      this.world.profiler.endSection();
      this.world.profiler.startSection("controls");
      this.world.profiler.startSection("move");
      this.moveControl.onUpdateMoveHelper();
      // endStartSection swaps sibling sections under "controls", and the two endSection calls
      // close "jump" and then "controls".
      this.world.profiler.endStartSection("look");
      this.lookControl.onUpdateLookHelper();
      this.world.profiler.endStartSection("jump");
      this.jumpControl.doJump();
      this.world.profiler.endSection();
      this.world.profiler.endSection();
   }

   protected void mobTick() {
   }

   public int getMaxSpawnedInChunk() {
      return 40;
   }

   /**
    * Turns the mob toward a target, limited by per-call maximum changes. The height difference is
    * measured to the target's eye for a living entity and to the middle of its bounding box
    * otherwise. Yaw comes from atan2(dz, dx) minus 90 degrees, so a target straight along +Z gives
    * 90 - 90 = 0. Pitch is the negated elevation angle.
    */
   public void faceEntity(Entity target, float maxYawChange, float maxPitchChange) {
      double dx = target.posX - this.posX;
      double dz = target.posZ - this.posZ;
      double dy;
      if(target instanceof LivingEntity) {
         LivingEntity livingTarget = (LivingEntity)target;
         dy = livingTarget.posY + (double)livingTarget.getEyeHeight() - (this.posY + (double)this.getEyeHeight());
      } else {
         dy = (target.getEntityBoundingBox().minY + target.getEntityBoundingBox().maxY) / 2.0D - (this.posY + (double)this.getEyeHeight());
      }

      double horizontalDistance = (double)MathHelper.sqrt(dx * dx + dz * dz);
      float yaw = (float)(MathHelper.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
      float pitch = (float)(-(MathHelper.atan2(dy, horizontalDistance) * 180.0D / 3.141592653589793D));
      this.rotationPitch = this.clampRotation(this.rotationPitch, pitch, maxPitchChange);
      this.rotationYaw = this.clampRotation(this.rotationYaw, yaw, maxYawChange);
   }

   /**
    * Moves current toward target by at most maxChange after wrapping the difference into one turn.
    * For example, current 170 and target -170 give -340, which wraps to 20; with a maxChange of 10
    * the result is 180.
    */
   private float clampRotation(float current, float target, float maxChange) {
      float change = MathHelper.wrapDegrees(target - current);
      if(change > maxChange) {
         change = maxChange;
      }

      if(change < -maxChange) {
         change = -maxChange;
      }

      return current + change;
   }

   public boolean isAIEnabled() {
      return true;
   }

   public boolean canSpawnHere() {
      // Passes only when no entity overlaps the box, no block collision boxes intersect it and it
      // touches no liquid.
      return this.world.checkNoEntityCollision(this.getEntityBoundingBox(), this) && this.world.getCollidingBoundingBoxes(this, this.getEntityBoundingBox()).isEmpty() && !this.world.isAnyLiquid(this.getEntityBoundingBox());
   }

   public float getBlockPathWeight() {
      return 1.0F;
   }

   public int getMaxFallHeight() {
      return 4;
   }

   /**
    * Returns 3 without a riding entity. Otherwise it takes health minus 33% of max health,
    * subtracts 4 for each difficulty step below 3, floors at 0 and adds 3. For example, health 20
    * of 20 at difficulty value 2 gives (int)(20 - 6.6) = 13, then 13 - 4 = 9, then 12.
    */
   public int getMaxLootLevel() {
      if(this.getRidingEntity() == null) {
         return 3;
      } else {
         int level = (int)(this.getHealth() - this.getMaxHealth() * 0.33F);
         level -= (3 - this.world.getDifficulty().getId()) * 4;
         if(level < 0) {
            level = 0;
         }

         return level + 3;
      }
   }

   public ItemStack getHeldItem() {
      return this.armorInventory[0];
   }

   /**
    * Uses the raw index 0 to 4, while getArmorInSlot takes 0 to 3 and shifts by one past the held
    * slot. Indices outside these ranges throw ArrayIndexOutOfBoundsException.
    */
   public ItemStack getEquipment(int slot) {
      return this.armorInventory[slot];
   }

   public ItemStack getArmorInSlot(int slot) {
      return this.armorInventory[slot + 1];
   }

   public void setEquipment(int slot, ItemStack stack) {
      this.armorInventory[slot] = stack;
   }

   /**
    * Returns the array itself, so writes through it change this mob's equipment.
    */
   public ItemStack[] getArmorArray() {
      return this.armorInventory;
   }

   /**
    * An item drops if its slot is filled, the mob was recently hit or the drop is guaranteed, and
    * a roll lowered by 0.01 per looting level falls below the slot's chance. At looting 3, the
    * 0.085 default becomes 11.5%.
    */
   protected void dropEquipment(boolean recentlyHit, int lootingLevel) {
      for(int slot = 0; slot < this.getArmorArray().length; ++slot) {
         ItemStack stack = this.getEquipment(slot);
         boolean guaranteed = this.dropChances[slot] > 1.0F;
         if(stack != null && (recentlyHit || guaranteed) && this.rand.nextFloat() - (float)lootingLevel * 0.01F < this.dropChances[slot]) {
            // Non-guaranteed damageable items drop worn. With a max damage of 100, the cap is 75,
            // the inner roll gives damage between 26 and 100, and clamping keeps the result
            // between 26 and 75.
            if(!guaranteed && stack.isItemStackDamageable()) {
               int maxDamage = Math.max(stack.getMaxDamage() - 25, 1);
               int damage = stack.getMaxDamage() - this.rand.nextInt(this.rand.nextInt(maxDamage) + 1);
               if(damage > maxDamage) {
                  damage = maxDamage;
               }

               if(damage < 1) {
                  damage = 1;
               }

               stack.setItemDamage(damage);
            }

            this.entityDropItem(stack, 0.0F);
         }
      }

   }

   /**
    * With a chance of 15% times the clamped difficulty, this picks a tier of 0 or 1 and then
    * raises it up to three times at 9.5% each, giving a tier from 0 to 4.
    */
   protected void setEquipmentBasedOnDifficulty(LocalDifficulty difficulty) {
      if(this.rand.nextFloat() < 0.15F * difficulty.getClampedValue()) {
         int tier = this.rand.nextInt(2);
         float stopChance = this.world.getDifficulty() == Difficulty.HARD?0.1F:0.25F;
         if(this.rand.nextFloat() < 0.095F) {
            ++tier;
         }

         if(this.rand.nextFloat() < 0.095F) {
            ++tier;
         }

         if(this.rand.nextFloat() < 0.095F) {
            ++tier;
         }

         // Walks from head (3) down to feet (0). The head is always tried; before each lower slot
         // the loop stops with a 10% chance on HARD or 25% otherwise. Only empty slots are filled.
         for(int slot = 3; slot >= 0; --slot) {
            ItemStack current = this.getArmorInSlot(slot);
            if(slot < 3 && this.rand.nextFloat() < stopChance) {
               break;
            }

            if(current == null) {
               Item armor = getArmorByTier(slot + 1, tier);
               if(armor != null) {
                  this.setEquipment(slot + 1, new ItemStack(armor));
               }
            }
         }
      }

   }

   /**
    * Maps an item to an equipment index: head items go to 4, armor types 0 to 3 go to 4 to 1, and
    * everything else goes to the held slot 0.
    */
   public static int getArmorSlot(ItemStack stack) {
      if(stack.getItem() != Item.getItemFromBlock(Blocks.headBlock) && stack.getItem() != Items.SKULL) {
         if(stack.getItem() instanceof LeatherArmorItem) {
            switch(((LeatherArmorItem)stack.getItem()).armorType) {
            case 0:
               return 4;
            case 1:
               return 3;
            case 2:
               return 2;
            case 3:
               return 1;
            default:
               return 0;
            }
         } else {
            return 0;
         }
      } else {
         return 4;
      }
   }

   /**
    * slot uses equipment indices 1 (feet) to 4 (head), as setEquipmentBasedOnDifficulty passes
    * them, and tier ranges from 0 to 4.
    */
   public static Item getArmorByTier(int slot, int tier) {
      switch(slot) {
      case 1:
         if(tier == 0) {
            return Items.feetArmorTier0;
         } else if(tier == 1) {
            return Items.feetArmorTier1;
         } else if(tier == 2) {
            return Items.feetArmorTier2;
         } else if(tier == 3) {
            return Items.feetArmorTier3;
         } else if(tier == 4) {
            return Items.feetArmorTier4;
         }
      case 2:
         if(tier == 0) {
            return Items.legArmorTier0;
         } else if(tier == 1) {
            return Items.legArmorTier1;
         } else if(tier == 2) {
            return Items.legArmorTier2;
         } else if(tier == 3) {
            return Items.legArmorTier3;
         } else if(tier == 4) {
            return Items.legArmorTier4;
         }
      case 3:
         if(tier == 0) {
            return Items.chestArmorTier0;
         } else if(tier == 1) {
            return Items.chestArmorTier1;
         } else if(tier == 2) {
            return Items.chestArmorTier2;
         } else if(tier == 3) {
            return Items.chestArmorTier3;
         } else if(tier == 4) {
            return Items.chestArmorTier4;
         }
      case 4:
         if(tier == 0) {
            return Items.headArmorTier0;
         } else if(tier == 1) {
            return Items.headArmorTier1;
         } else if(tier == 2) {
            return Items.headArmorTier2;
         } else if(tier == 3) {
            return Items.headArmorTier3;
         } else if(tier == 4) {
            return Items.headArmorTier4;
         }
      default:
         return null;
      }
   }

   /**
    * The held item is enchanted with a chance of 25% times the clamped difficulty and each armor
    * piece with 50% times it. The level is 5 plus the clamped difficulty times a roll from 0 to
    * 17, truncated; for example, 0.5 and a roll of 10 give 10.
    */
   protected void enchantEquipment(LocalDifficulty difficulty) {
      float clampedDifficulty = difficulty.getClampedValue();
      if(this.getHeldItem() != null && this.rand.nextFloat() < 0.25F * clampedDifficulty) {
         EnchantmentHelper.enchantItem(this.rand, this.getHeldItem(), (int)(5.0F + clampedDifficulty * (float)this.rand.nextInt(18)));
      }

      for(int slot = 0; slot < 4; ++slot) {
         ItemStack stack = this.getArmorInSlot(slot);
         if(stack != null && this.rand.nextFloat() < 0.5F * clampedDifficulty) {
            EnchantmentHelper.enchantItem(this.rand, stack, (int)(5.0F + clampedDifficulty * (float)this.rand.nextInt(18)));
         }
      }

   }

   public SpawnData onInitialSpawn(LocalDifficulty difficulty, SpawnData data) {
      // Each new mob gets a small follow-range modifier drawn from a Gaussian scaled by 0.05.
      this.getEntityAttribute(SharedMonsterAttributes.FOLLOW_RANGE).applyModifier(new AttributeModifier("Random spawn bonus", this.rand.nextGaussian() * 0.05D, 1));
      return data;
   }

   public boolean isChild() {
      return false;
   }

   public void setPersistenceRequired() {
      this.persistenceRequired = true;
   }

   public void setDropChance(int slot, float chance) {
      this.dropChances[slot] = chance;
   }

   public boolean isCanPickUpLoot() {
      return this.canPickUpLoot;
   }

   public void setCanPickUpLoot(boolean canPickUpLoot) {
      this.canPickUpLoot = canPickUpLoot;
   }

   public boolean isPersistenceRequiredFlag() {
      return this.persistenceRequired;
   }

   /**
    * If the current holder interacts, the leash comes off and the leash item drops unless the
    * player is in creative mode. Holding a leash attaches this mob and uses up one leash, but a
    * tamed mob accepts only its owner. A tamed mob facing a non-owner, and any other case, goes on
    * to processMobInteract and then to the superclass.
    */
   public final boolean interact(PlayerEntity player) {
      if(this.isLeashed() && this.getLeashHolder() == player) {
         this.clearLeash(true, !player.abilities.creativeMode);
         return true;
      } else {
         ItemStack heldStack = player.inventory.getCurrentItem();
         if(heldStack != null && heldStack.getItem() == Items.leash && this.isLeashPossible()) {
            if(this instanceof TameableEntity && ((TameableEntity)this).isTamed()) {
               if(((TameableEntity)this).isOwner(player)) {
                  this.setLeashHolder(player, true);
                  --heldStack.stackSize;
                  return true;
               }
            } else {
               this.setLeashHolder(player, true);
               --heldStack.stackSize;
               return true;
            }
         }

         return this.processMobInteract(player)?true:super.interact(player);
      }
   }

   protected boolean processMobInteract(PlayerEntity player) {
      return false;
   }

   /**
    * Called only on the server from onLivingUpdateTick. Resolving the pending tag first means a
    * holder that was not found is cleared in the same call, which drops the leash item.
    */
   protected void updateLeash() {
      if(this.leashInfoTag != null) {
         this.recreateLeash();
      }

      if(this.leashed) {
         if(!this.isEntityAlive()) {
            this.clearLeash(true, true);
         }

         if(this.leashHolder == null || this.leashHolder.isDead) {
            this.clearLeash(true, true);
         }
      }

   }

   /**
    * Does nothing unless the mob is leashed. The item drop and the detach packet, which has a null
    * holder, happen only on the server.
    */
   public void clearLeash(boolean sendPacket, boolean dropLeash) {
      if(this.leashed) {
         this.leashed = false;
         this.leashHolder = null;
         if(!this.world.isRemote && dropLeash) {
            this.dropItem(Items.leash, 1);
         }

         if(!this.world.isRemote && sendPacket && this.world instanceof ServerWorld) {
            ((ServerWorld)this.world).getEntityTracker().sendToAllTracking(this, new EntityAttachPacket(1, this, (Entity)null));
         }
      }

   }

   public boolean isLeashPossible() {
      // Monster subclasses can never be leashed.
      return !this.isLeashed() && !(this instanceof Monster);
   }

   public boolean isLeashed() {
      return this.leashed;
   }

   public Entity getLeashHolder() {
      return this.leashHolder;
   }

   /**
    * Sets the leash state on both sides, but only a server world broadcasts the attach packet.
    */
   public void setLeashHolder(Entity holder, boolean sendPacket) {
      this.leashed = true;
      this.leashHolder = holder;
      if(!this.world.isRemote && sendPacket && this.world instanceof ServerWorld) {
         ((ServerWorld)this.world).getEntityTracker().sendToAllTracking(this, new EntityAttachPacket(1, this, this.leashHolder));
      }

   }

   /**
    * A UUID holder is searched for among living entities within 10 blocks on each axis; if none
    * matches, leashHolder stays null and updateLeash then clears the leash. A position holder
    * reuses the knot at that block or creates one. Data of any other shape clears the leash
    * without a packet. Because the tag is then set to null, each load gets only one attempt.
    */
   private void recreateLeash() {
      if(this.leashed && this.leashInfoTag != null) {
         if(this.leashInfoTag.hasKey("UUIDMost", 4) && this.leashInfoTag.hasKey("UUIDLeast", 4)) {
            UUID holderId = new UUID(this.leashInfoTag.getLong("UUIDMost"), this.leashInfoTag.getLong("UUIDLeast"));
            List candidates = this.world.getEntitiesWithinAABB(LivingEntity.class, this.getEntityBoundingBox().expand(10.0D, 10.0D, 10.0D));
            Iterator iterator = candidates.iterator();

            while(iterator.hasNext()) {
               LivingEntity candidate = (LivingEntity)iterator.next();
               if(candidate.getUniqueID().equals(holderId)) {
                  this.leashHolder = candidate;
                  break;
               }
            }
         } else if(this.leashInfoTag.hasKey("X", 99) && this.leashInfoTag.hasKey("Y", 99) && this.leashInfoTag.hasKey("Z", 99)) {
            BlockPos pos = new BlockPos(this.leashInfoTag.getInteger("X"), this.leashInfoTag.getInteger("Y"), this.leashInfoTag.getInteger("Z"));
            LeashKnot knot = LeashKnot.findKnotAt(this.world, pos);
            if(knot == null) {
               knot = LeashKnot.create(this.world, pos);
            }

            this.leashHolder = knot;
         } else {
            this.clearLeash(false, true);
         }
      }

      this.leashInfoTag = null;
   }

   /**
    * Slot 99 maps to the held item and 100 to 103 map to equipment indices 1 to 4; for example,
    * 103 gives 4, and other numbers return false. A non-null stack must belong to that index,
    * except that index 4 also accepts a HeadwearItem. A null stack clears the slot.
    */
   public boolean setSlot(int inventorySlot, ItemStack stack) {
      int slot;
      if(inventorySlot == 99) {
         slot = 0;
      } else {
         slot = inventorySlot - 100 + 1;
         if(slot < 0 || slot >= this.armorInventory.length) {
            return false;
         }
      }

      if(stack != null && getArmorSlot(stack) != slot && (slot != 4 || !(stack.getItem() instanceof HeadwearItem))) {
         return false;
      } else {
         this.setEquipment(slot, stack);
         return true;
      }
   }

   public boolean canBeHeld() {
      // A mob with its AI disabled also reports false.
      return super.canBeHeld() && !this.isAIDisabled();
   }

   public void setNoAI(boolean disabled) {
      this.dataWatcher.updateObject(15, Byte.valueOf((byte)(disabled?1:0)));
   }

   public boolean isAIDisabled() {
      return this.dataWatcher.getWatchableObjectByte(15) != 0;
   }

   /**
    * Returns true when any of 8 sample points around eye height lies in a solid block, and always
    * false with noClip. Bits 0, 1 and 2 of the counter pick the X, Y and Z sides: (corner >> k) %
    * 2 - 0.5 gives ±0.5, scaled by 0.8 of the width horizontally and by 0.1 vertically.
    */
   public boolean isInsideSolidBlock() {
      if(this.noClip) {
         return false;
      } else {
         MutableBlockPos pos = new MutableBlockPos(0, 0, 0);

         for(int corner = 0; corner < 8; ++corner) {
            double x = this.posX + (double)(((float)(corner >> 0) % 2.0F - 0.5F) * this.width * 0.8F);
            double y = this.posY + (double)(((float)(corner >> 1) % 2.0F - 0.5F) * 0.1F);
            double z = this.posZ + (double)(((float)(corner >> 2) % 2.0F - 0.5F) * this.width * 0.8F);
            pos.setPos(x, y + (double)this.getEyeHeight(), z);
            if(this.world.getBlockState(pos).getMaterial().isSolid()) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Only a mob that is not dead, not hurt, at least 20 ticks old and in a home world with exactly
    * one player can qualify. Each horizontal distance to that player is reduced by 16 before the
    * squared sum goes to isWithinHomeDistance.
    */
   private boolean isFarEnoughFromPlayer() {
      if(this.isDead) {
         return false;
      } else if(this.hurtTime > 0) {
         return false;
      } else if(this.ticksExisted < 20) {
         return false;
      } else {
         World world = this.getHomeGroup();
         if(world == null) {
            return false;
         } else if(world.players.size() != 1) {
            return false;
         } else {
            Entity player = (Entity)world.players.get(0);
            double dx = Math.abs(this.posX - player.posX) - 16.0D;
            double dz = Math.abs(this.posZ - player.posZ) - 16.0D;
            return !this.isWithinHomeDistance(dx * dx + dz * dz);
         }
      }
   }

   /**
    * Stands in for updateAITasks on skipped mobs so that they still age toward despawning. A
    * HostileMob in brightness above 0.5 ages three times as fast.
    */
   private void tickDespawn() {
      ++this.idleTime;
      if(this instanceof HostileMob) {
         float brightness = this.getBrightness(1.0F);
         if(brightness > 0.5F) {
            this.idleTime += 2;
         }
      }

      this.checkDespawn();
   }
}
