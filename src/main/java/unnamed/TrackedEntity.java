/*
 * Keeps one entity's state in sync with the players tracking it. The last sent position is stored
 * in 1/32-block units and angles in 256 steps per turn. tick compares current values against these
 * baselines to choose a relative move, look, combined move-look or teleport packet, and also sends
 * velocity, head, vehicle, metadata and attribute updates. addPlayer and addAllPlayers decide who
 * joins or leaves trackingPlayers, sending a full spawn sequence to each newcomer. Equality and
 * hash use the entity id, so a hash set keeps one tracker per entity.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TrackedEntity {
    private static final Logger LOGGER = LogManager.getLogger();
    public Entity entity;
    /**
     * Half-width in blocks of the square on x and z, around the last sent position, inside which
     * players are tracked.
     */
    public int trackingDistance;
    /**
     * Ticks between forced movement checks. It is used as a modulus in tick, so zero would throw.
     */
    public int updateInterval;
    /**
     * Last sent position as floor(pos × 32); posX 10.5 gives 336.
     */
    public int encodedX;
    public int encodedY;
    public int encodedZ;
    /**
     * Last sent angles in 256 steps per full turn; a yaw of 90 degrees gives 64.
     */
    public int encodedYaw;
    public int encodedPitch;
    public int encodedHeadYaw;
    /**
     * Motion last sent to clients. Velocity packets go out only when current motion drifts far
     * enough from it.
     */
    public double lastMotionX;
    public double lastMotionY;
    public double lastMotionZ;
    /**
     * Incremented at the end of each tick, so the first tick sees 0.
     */
    public int tickCounter;
    /**
     * Entity position at the last rescan of the player list.
     */
    private double lastTrackedX;
    private double lastTrackedY;
    private double lastTrackedZ;
    private boolean hasTracked;
    private boolean trackVelocity;
    /**
     * Movement updates sent since the last teleport. Above 400 the next update is a teleport,
     * which bounds drift from relative moves.
     */
    private int sendCount;
    private Entity lastVehicle;
    /**
     * Set while riding, when only angles are sent, so the first update after dismounting is a
     * teleport.
     */
    private boolean teleportPending;
    /**
     * onGround value at the last teleport; a change forces a teleport.
     */
    private boolean lastOnGround;
    /**
     * True only on ticks when the player list was rescanned.
     */
    public boolean updatedPosition;
    /**
     * Players that were sent a spawn for this entity and receive its updates.
     */
    public Set<ServerPlayerEntity> trackingPlayers;

    /**
     * Takes the current position and angles as the sent baseline, so later updates carry only what
     * changed since construction.
     */
    public TrackedEntity(Entity entity, int trackingDistance, int updateInterval, boolean trackVelocity)
    {
        this.trackingPlayers = Sets.<ServerPlayerEntity>newHashSet();
        this.entity = entity;
        this.trackingDistance = trackingDistance;
        this.updateInterval = updateInterval;
        this.trackVelocity = trackVelocity;
        this.encodedX = MathHelper.floor(entity.posX * 32.0D);
        this.encodedY = MathHelper.floor(entity.posY * 32.0D);
        this.encodedZ = MathHelper.floor(entity.posZ * 32.0D);
        this.encodedYaw = MathHelper.toAngleByte(entity.rotationYaw * 256.0F / 360.0F);
        this.encodedPitch = MathHelper.toAngleByte(entity.rotationPitch * 256.0F / 360.0F);
        this.encodedHeadYaw = MathHelper.toAngleByte(entity.getRotationYawHead() * 256.0F / 360.0F);
        this.lastOnGround = entity.onGround;
    }

    /**
     * Two trackers are equal when their entities share an id. This matches hashCode.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other instanceof TrackedEntity)
        {
            return ((TrackedEntity)other).entity.getEntityId() == this.entity.getEntityId();
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        return this.entity.getEntityId();
    }

    /**
     * Updates position and metadata on player client.
     */
    public void tick(List<PlayerEntity> players) {
        this.updatedPosition = false;

        // Rescans all players on the first tick, and whenever the entity has moved more than 4
        // blocks (squared distance 16) since the last rescan.
        if (!this.hasTracked || this.entity.getDistanceSq(this.lastTrackedX, this.lastTrackedY, this.lastTrackedZ) > 16.0D) {
            this.lastTrackedX = this.entity.posX;
            this.lastTrackedY = this.entity.posY;
            this.lastTrackedZ = this.entity.posZ;
            this.hasTracked = true;
            this.updatedPosition = true;
            this.addAllPlayers(players);
        }

        // Resends the vehicle link when it changes, and every 60 ticks while riding.
        if (this.lastVehicle != this.entity.vehicle || this.entity.vehicle != null && this.tickCounter % 60 == 0) {
            this.lastVehicle = this.entity.vehicle;
            this.sendToTrackingPlayers(new EntityAttachPacket(0, this.entity, this.entity.vehicle));
        }

        // Every 10 ticks, an item frame holding a map updates map data for each player in the
        // given list, not just trackers, then flushes dirty metadata.
        if (this.entity instanceof EntityItemFrame && this.tickCounter % 10 == 0) {
            EntityItemFrame itemframe = (EntityItemFrame)this.entity;
            ItemStack itemstack = itemframe.getDisplayedItem();

            if (itemstack != null && itemstack.getItem() instanceof ItemMap) {
                MapState mapdata = Items.FILLED_MAP.getMapState(itemstack, this.entity.world);
                Iterator iterator = players.iterator();

                while (iterator.hasNext()) {
                    PlayerEntity entityhuman = (PlayerEntity)iterator.next();
                    ServerPlayerEntity entityplayer = (ServerPlayerEntity)entityhuman;
                    mapdata.updateVisiblePlayers(entityplayer, itemstack);
                    Packet packet = Items.FILLED_MAP.createUpdatePacket(itemstack, this.entity.world, entityplayer);

                    if (packet != null) {
                        entityplayer.connection.sendPacket(packet);
                    }
                }
            }

            this.sendDirtyMetadata();
        }

        // Movement is considered every updateInterval ticks, or sooner when velocity was flagged
        // or metadata is dirty.
        if (this.tickCounter % this.updateInterval == 0 || this.entity.velocityChanged || this.entity.getDataWatcher().hasChanged()) {
            if (this.entity.vehicle == null) {
                ++this.sendCount;
                int x = MathHelper.floor(this.entity.posX * 32.0D);
                int y = MathHelper.floor(this.entity.posY * 32.0D);
                int z = MathHelper.floor(this.entity.posZ * 32.0D);
                int yaw = MathHelper.toAngleByte(this.entity.rotationYaw * 256.0F / 360.0F);
                int pitch = MathHelper.toAngleByte(this.entity.rotationPitch * 256.0F / 360.0F);
                // Deltas from the last sent position, in 1/32-block units.
                int deltaX = x - this.encodedX;
                int deltaY = y - this.encodedY;
                int deltaZ = z - this.encodedZ;
                Packet movePacket = null;
                // Example: moving 0.2 blocks on x gives a delta of 6 units, at least 4, so
                // position counts as changed. Every 60 ticks position counts as changed anyway.
                boolean positionChanged = Math.abs(deltaX) >= 4 || Math.abs(deltaY) >= 4 || Math.abs(deltaZ) >= 4 || this.tickCounter % 60 == 0;
                // Angles count as changed when yaw or pitch moves by 4 or more of the 256 steps.
                boolean rotationChanged = Math.abs(yaw - this.encodedYaw) >= 4 || Math.abs(pitch - this.encodedPitch) >= 4;

                // On tick 0 no movement packet is sent, except for arrows.
                if (this.tickCounter > 0 || this.entity instanceof Arrow) {
                    // Relative packets carry deltas as bytes, so each must fit -128..127 (under 4
                    // blocks). Otherwise a teleport with absolute values goes out and resets
                    // sendCount. A teleport is also forced after 400 sends, after riding, or on an
                    // onGround change.
                    if (deltaX >= -128 && deltaX < 128 && deltaY >= -128 && deltaY < 128 && deltaZ >= -128 && deltaZ < 128 && this.sendCount <= 400 && !this.teleportPending && this.lastOnGround == this.entity.onGround) {
                        // If only position or only angles changed, a single packet is sent. If
                        // both changed, or the entity is an arrow, the combined packet goes out.
                        // If neither changed, nothing is sent.
                        if ((!positionChanged || !rotationChanged) && !(this.entity instanceof Arrow)) {
                            if (positionChanged) {
                                movePacket = new EntityRelativeMovePacket(this.entity.getEntityId(), (byte)deltaX, (byte)deltaY, (byte)deltaZ, this.entity.onGround);
                            } else if (rotationChanged) {
                                movePacket = new EntityLookPacket(this.entity.getEntityId(), (byte)yaw, (byte)pitch, this.entity.onGround);
                            }
                        } else {
                            movePacket = new EntityMovementPacket(this.entity.getEntityId(), (byte)deltaX, (byte)deltaY, (byte)deltaZ, (byte)yaw, (byte)pitch, this.entity.onGround);
                        }
                    } else {
                        this.lastOnGround = this.entity.onGround;
                        this.sendCount = 0;
                        movePacket = new EntityTeleportPacket(this.entity.getEntityId(), x, y, z, (byte)yaw, (byte)pitch, this.entity.onGround);
                    }
                }

                if (this.trackVelocity) {
                    double changeX = this.entity.motionX - this.lastMotionX;
                    double changeY = this.entity.motionY - this.lastMotionY;
                    double changeZ = this.entity.motionZ - this.lastMotionZ;
                    double threshold = 0.02D;
                    double changeSq = changeX * changeX + changeY * changeY + changeZ * changeZ;

                    // Velocity is resent when its change exceeds 0.02 (squared 0.0004), or when
                    // the entity has just stopped. Example: 0.10 to 0.11 on one axis gives 0.0001
                    // and stays unsent.
                    if (changeSq > threshold * threshold || changeSq > 0.0D && this.entity.motionX == 0.0D && this.entity.motionY == 0.0D && this.entity.motionZ == 0.0D) {
                        this.lastMotionX = this.entity.motionX;
                        this.lastMotionY = this.entity.motionY;
                        this.lastMotionZ = this.entity.motionZ;
                        this.sendToTrackingPlayers(new EntityVelocityPacket(this.entity.getEntityId(), this.lastMotionX, this.lastMotionY, this.lastMotionZ));
                    }
                }

                if (movePacket != null) {
                    this.sendToTrackingPlayers(movePacket);
                }

                this.sendDirtyMetadata();

                // Baselines move only when their change was sent, so small drifts add up until
                // they cross the 4-step threshold.
                if (positionChanged) {
                    this.encodedX = x;
                    this.encodedY = y;
                    this.encodedZ = z;
                }

                if (rotationChanged) {
                    this.encodedYaw = yaw;
                    this.encodedPitch = pitch;
                }

                this.teleportPending = false;
            } else {
                int yaw = MathHelper.toAngleByte(this.entity.rotationYaw * 256.0F / 360.0F);
                int pitch = MathHelper.toAngleByte(this.entity.rotationPitch * 256.0F / 360.0F);
                boolean rotationChanged = Math.abs(yaw - this.encodedYaw) >= 4 || Math.abs(pitch - this.encodedPitch) >= 4;

                if (rotationChanged) {
                    this.sendToTrackingPlayers(new EntityLookPacket(this.entity.getEntityId(), (byte)yaw, (byte)pitch, this.entity.onGround));
                    this.encodedYaw = yaw;
                    this.encodedPitch = pitch;
                }

                this.encodedX = MathHelper.floor(this.entity.posX * 32.0D);
                this.encodedY = MathHelper.floor(this.entity.posY * 32.0D);
                this.encodedZ = MathHelper.floor(this.entity.posZ * 32.0D);
                this.sendDirtyMetadata();
                this.teleportPending = true;
            }

            // Head yaw uses the same 4-step threshold in both branches.
            int headYaw = MathHelper.toAngleByte(this.entity.getRotationYawHead() * 256.0F / 360.0F);

            if (Math.abs(headYaw - this.encodedHeadYaw) >= 4) {
                this.sendToTrackingPlayers(new EntityHeadLookPacket(this.entity, (byte)headYaw));
                this.encodedHeadYaw = headYaw;
            }

            // Clears the flag that may have forced this update.
            this.entity.velocityChanged = false;
        }

        ++this.tickCounter;

        // Explicit velocity updates go to trackers, and to the entity itself when it is a player.
        if (this.entity.velocityUpdated) {
            this.sendToTrackingPlayersAndSelf(new EntityVelocityPacket(this.entity));
            this.entity.velocityUpdated = false;
        }
    }

    /**
     * Sends dirty metadata and changed attributes to trackers and, for a player entity, to itself.
     */
    private void sendDirtyMetadata()
    {
        DataWatcher datawatcher = this.entity.getDataWatcher();

        if (datawatcher.hasChanged())
        {
            this.sendToTrackingPlayersAndSelf(new EntityMetadataPacket(this.entity.getEntityId(), datawatcher, false));
        }

        if (this.entity instanceof MobEntity)
        {
            Set set = ((MobEntity)this.entity).getAttributeMap().getDirtyAttributes();

            if (!set.isEmpty())
            {
                this.sendToTrackingPlayersAndSelf(new EntityPropertiesPacket(this.entity.getEntityId(), set));
            }

            // Dirty attributes are cleared after every call, even when none were sent, so each
            // change goes out once.
            set.clear();
        }
    }

    /**
     * Sends the provided packet to all players in the tracking set.
     */
    public void sendToTrackingPlayers(Packet packet)
    {
        for (ServerPlayerEntity entityplayer : this.trackingPlayers)
        {
            entityplayer.connection.sendPacket(packet);
        }
    }

    /**
     * Sends the provided packet to all players in the tracking set and will also send it to the tracked entity if it
     * is a player.
     */
    public void sendToTrackingPlayersAndSelf(Packet packet)
    {
        this.sendToTrackingPlayers(packet);

        if (this.entity instanceof ServerPlayerEntity)
        {
            ((ServerPlayerEntity)this.entity).connection.sendPacket(packet);
        }
    }

    /**
     * Tells each tracking player to drop this entity; the set itself is left as it is.
     */
    public void sendDestroyToAll()
    {
        for (ServerPlayerEntity entityplayer : this.trackingPlayers)
        {
            entityplayer.removeFromTracking(this.entity);
        }
    }

    /**
     * Acts only on a tracking player, telling it to drop the entity before removing it from the
     * set.
     */
    public void removePlayer(ServerPlayerEntity player)
    {
        if (this.trackingPlayers.contains(player))
        {
            player.removeFromTracking(this.entity);
            this.trackingPlayers.remove(player);
        }
    }

    /**
     * Decides whether the player should track this entity. Newcomers get the full spawn sequence
     * and players out of range are removed. In-range players that fail the visibility test are
     * left as they are.
     */
    public void addPlayer(ServerPlayerEntity player)
    {
        if (player == this.entity)
        {
            return;
        }

        if (this.isInRange(player))
        {
            // Joining needs canSee or a forced spawn; a player already tracking gets nothing
            // resent.
            if (!this.trackingPlayers.contains(player) && (this.canSee(player) || this.entity.isSpawnForced))
            {
                this.trackingPlayers.add(player);
                Packet packet = this.createSpawnPacket();
                player.connection.sendPacket(packet);

                // Sends the whole data manager with flag true when it is not empty, where
                // sendDirtyMetadata passes false.
                if (!this.entity.getDataWatcher().isEmpty())
                {
                    player.connection.sendPacket(new EntityMetadataPacket(this.entity.getEntityId(), this.entity.getDataWatcher(), true));
                }

                NBTTagCompound nbttagcompound = this.entity.writeToNbt();

                if (nbttagcompound != null)
                {
                    player.connection.sendPacket(new EntityTagPacket(this.entity.getEntityId(), nbttagcompound));
                }

                if (this.entity instanceof MobEntity)
                {
                    // Sends all attributes, not only dirty ones, to the new tracker.
                    Collection collection = ((MobEntity)this.entity).getAttributeMap().getAllAttributes();

                    if (!collection.isEmpty())
                    {
                        player.connection.sendPacket(new EntityPropertiesPacket(this.entity.getEntityId(), collection));
                    }
                }

                // Resets the motion baseline to current motion, so later velocity packets are
                // measured from here.
                this.lastMotionX = this.entity.motionX;
                this.lastMotionY = this.entity.motionY;
                this.lastMotionZ = this.entity.motionZ;

                // With velocity tracking on, a separate velocity packet follows any spawn packet
                // except SPacketSpawnMob.
                if (this.trackVelocity && !(packet instanceof SPacketSpawnMob))
                {
                    player.connection.sendPacket(new EntityVelocityPacket(this.entity.getEntityId(), this.entity.motionX, this.entity.motionY, this.entity.motionZ));
                }

                if (this.entity.vehicle != null)
                {
                    // Link kind 0 carries the vehicle, and kind 1 below carries the leash holder.
                    player.connection.sendPacket(new EntityAttachPacket(0, this.entity, this.entity.vehicle));
                }

                if (this.entity instanceof MobEntity && ((MobEntity)this.entity).getLeashHolder() != null)
                {
                    player.connection.sendPacket(new EntityAttachPacket(1, this.entity, ((MobEntity)this.entity).getLeashHolder()));
                }

                if (this.entity instanceof MobEntity)
                {
                    // Sends each occupied equipment slot from 0 to 4.
                    for (int i = 0; i < 5; ++i)
                    {
                        ItemStack itemstack = ((MobEntity)this.entity).getEquipment(i);

                        if (itemstack != null)
                        {
                            player.connection.sendPacket(new EntityEquipmentPacket(this.entity.getEntityId(), i, itemstack));
                        }
                    }
                }

                if (this.entity instanceof PlayerEntity)
                {
                    PlayerEntity entityplayer = (PlayerEntity)this.entity;

                    if (entityplayer.isPlayerSleeping())
                    {
                        // A sleeping player is shown in bed at its block position.
                        player.connection.sendPacket(new UseBedPacket(entityplayer, new BlockPos(this.entity)));
                    }
                }

                if (this.entity instanceof MobEntity)
                {
                    MobEntity entityliving = (MobEntity)this.entity;

                    for (PotionEffect potioneffect : entityliving.getActivePotionEffects())
                    {
                        player.connection.sendPacket(new EntityEffectPacket(this.entity.getEntityId(), potioneffect));
                    }
                }
            }
        }
        else if (this.trackingPlayers.contains(player))
        {
            this.trackingPlayers.remove(player);
            player.removeFromTracking(this.entity);
        }
    }

    /**
     * Compares the player's x and z with the block coordinate of the last sent position (encodedX
     * / 32, integer division), in a square of trackingDistance. Example: encodedX 336 gives 10, so
     * a player at x 70 with distance 64 is 60 away and in range. The entity must also pass
     * isVisibleTo.
     */
    public boolean isInRange(ServerPlayerEntity player)
    {
        double d0 = player.posX - (double)(this.encodedX / 32);
        double d1 = player.posZ - (double)(this.encodedZ / 32);
        return d0 >= (double)(-this.trackingDistance) && d0 <= (double)this.trackingDistance && d1 >= (double)(-this.trackingDistance) && d1 <= (double)this.trackingDistance && this.entity.isVisibleTo(player);
    }

    /**
     * Asks the player's navigator whether the entity's source x and z are reachable.
     */
    private boolean canSee(ServerPlayerEntity player) {
        return player.getInteractionHandler().getNavigator().isReachable(player, this.entity.sourceX, this.entity.sourceZ);
    }

    /**
     * For each player in the players param, calls addPlayer on this entity tracker.
     */
    public void addAllPlayers(List<PlayerEntity> players) {
        for (int i = 0; i < players.size(); ++i) {
            this.addPlayer((ServerPlayerEntity)players.get(i));
        }
    }

    /**
     * Returns the packet for the first matching entity type, so the order of checks decides the
     * result. A removed entity only logs a warning and still gets a packet.
     */
    private Packet createSpawnPacket() {
        if (this.entity.isRemoved) {
            LOGGER.warn("Fetching addPacket for removed entity");
        }

        if (this.entity instanceof ItemEntity) {
            return new SPacketSpawnObject(this.entity, 2, 1);
        } else if (this.entity instanceof ServerPlayerEntity) {
            return new SPacketSpawnPlayer((PlayerEntity)this.entity);
        } else if (this.entity instanceof EntityMinecart) {
            EntityMinecart entityminecart = (EntityMinecart)this.entity;
            return new SPacketSpawnObject(this.entity, 10, entityminecart.getMinecartType().getId());
        } else if (this.entity instanceof EntityBoat) {
            return new SPacketSpawnObject(this.entity, 1);
        } else if (this.entity instanceof MobEntity) {
            // Refreshes the head yaw baseline to match the spawn packet, so tick measures head
            // turns from what was spawned.
            this.encodedHeadYaw = MathHelper.toAngleByte(this.entity.getRotationYawHead() * 256.0F / 360.0F);
            return new SPacketSpawnMob((MobEntity)this.entity);
        } else if (this.entity instanceof EntityFishHook) {
            Entity entity = ((EntityFishHook)this.entity).angler;
            // Carries the angler's id, or the hook's own id when it has no angler; arrows do the
            // same with the shooter.
            return new SPacketSpawnObject(this.entity, 90, entity != null ? entity.getEntityId() : this.entity.getEntityId());
        } else if (this.entity instanceof Arrow) {
            Entity entity1 = ((Arrow)this.entity).shootingEntity;
            return new SPacketSpawnObject(this.entity, 60, entity1 != null ? entity1.getEntityId() : this.entity.getEntityId());
        } else if (this.entity instanceof EntitySnowball) {
            return new SPacketSpawnObject(this.entity, 61);
        } else if (this.entity instanceof EntityPotion) {
            return new SPacketSpawnObject(this.entity, 73, ((EntityPotion)this.entity).getPotionDamage());
        } else if (this.entity instanceof EntityXpBottle) {
            return new SPacketSpawnObject(this.entity, 75);
        } else if (this.entity instanceof EntityEnderPearl) {
            return new SPacketSpawnObject(this.entity, 65);
        } else if (this.entity instanceof EntityEnderEye) {
            return new SPacketSpawnObject(this.entity, 72);
        } else if (this.entity instanceof EntityFireworkRocket) {
            return new SPacketSpawnObject(this.entity, 76);
        } else {
            SPacketSpawnObject packet;

            if (this.entity instanceof EntityFireball) {
                EntityFireball entityfireball = (EntityFireball)this.entity;
                // Default type, replaced for the small fireball and wither skull subclasses; a
                // fireball without a shooter carries 0.
                int i = 63;

                if (this.entity instanceof EntitySmallFireball) {
                    i = 64;
                } else if (this.entity instanceof EntityWitherSkull) {
                    i = 66;
                }

                if (entityfireball.shooter != null) {
                    packet = new SPacketSpawnObject(this.entity, i, ((EntityFireball) this.entity).shooter.getEntityId());
                } else {
                    packet = new SPacketSpawnObject(this.entity, i, 0);
                }

                // Acceleration is sent as an integer scaled by 8000, so 0.1 becomes 800.
                packet.setVelocityX((int) (entityfireball.accelerationX * 8000.0D));
                packet.setVelocityY((int) (entityfireball.accelerationY * 8000.0D));
                packet.setVelocityZ((int) (entityfireball.accelerationZ * 8000.0D));
                return packet;
            } else if (this.entity instanceof EntityDragonFireball) {
                return new SPacketSpawnObject(this.entity, 62);
            } else if (this.entity instanceof EntityTNTPrimed) {
                return new SPacketSpawnObject(this.entity, 50);
            } else if (this.entity instanceof ExplodingEntity) {
                return new SPacketSpawnObject(this.entity, 51);
            } else if (this.entity instanceof EntityFallingBlock) {
                EntityFallingBlock entityfallingblock = (EntityFallingBlock)this.entity;
                return new SPacketSpawnObject(this.entity, 70, Block.getStateId(entityfallingblock.getBlock()));
            } else if (this.entity instanceof EntityArmorStand) {
                return new SPacketSpawnObject(this.entity, 78);
            } else if (this.entity instanceof EntityPainting) {
                return new SPacketSpawnPainting((EntityPainting)this.entity);
            } else if (this.entity instanceof EntityItemFrame) {
                EntityItemFrame entityitemframe = (EntityItemFrame)this.entity;
                packet = new SPacketSpawnObject(this.entity, 71, entityitemframe.facing.getIndex());
                BlockPos blockpos = entityitemframe.getHangingPosition();
                // Position comes from the block position times 32, passed through toAngleByte.
                packet.setX(MathHelper.toAngleByte(blockpos.getX() * 32));
                packet.setY(MathHelper.toAngleByte(blockpos.getY() * 32));
                packet.setZ(MathHelper.toAngleByte(blockpos.getZ() * 32));
                return packet;
            } else if (this.entity instanceof LeashKnot) {
                LeashKnot entityleash = (LeashKnot)this.entity;
                packet = new SPacketSpawnObject(this.entity, 77);
                BlockPos blockpos1 = entityleash.getHangingPosition();
                packet.setX(MathHelper.toAngleByte(blockpos1.getX() * 32));
                packet.setY(MathHelper.toAngleByte(blockpos1.getY() * 32));
                packet.setZ(MathHelper.toAngleByte(blockpos1.getZ() * 32));
                return packet;
            } else if (this.entity instanceof ExperienceOrb) {
                return new SPacketSpawnExperienceOrb((ExperienceOrb)this.entity);
            } else {
                // Any other entity type has no spawn packet and throws.
                throw new IllegalArgumentException("Don't know how to add " + this.entity.getClass() + "!");
            }
        }
    }

    /**
     * Same as removePlayer, but removes the player from the set before telling it to drop the
     * entity.
     */
    public void untrackPlayer(ServerPlayerEntity player)
    {
        if (this.trackingPlayers.contains(player))
        {
            this.trackingPlayers.remove(player);
            player.removeFromTracking(this.entity);
        }
    }
}
