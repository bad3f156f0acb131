/* Stand-in for the game's PlayerEntity (the host); only the members this project calls. */
package unnamed;

public abstract class PlayerEntity extends LivingEntity {
    public PlayerInventory inventory = new PlayerInventory(this);

    /** Throws the stack out in front of the player (randomly scattered when the flag is set; the stand-in drops it where the player stands). */
    public ItemEntity dropItem(ItemStack stack, boolean scatter) {
        return stack == null ? null : entityDropItem(stack, 1.3F);
    }
    public int experienceLevel;
    /** The container open on the player's screen. */
    public Container openContainer;

    /** Closes the open container. */
    public void closeScreen() {
        if (openContainer != null) {
            openContainer.onContainerClosed(this);
        }
        openContainer = null;
    }
    public boolean sneaking;

    /** As in the game, the player's own inventory container is made with the player and is the open one. */
    public PlayerEntity(World world) {
        super(world);
        inventoryContainer = new PlayerInventoryContainer(inventory, !world.isRemote, this);
        activeContainer = inventoryContainer;
    }

    public final PlayerAbilities abilities = new PlayerAbilities();

    /** Whether the player may change the block there: not where the world protects it. */
    public boolean canPlayerEdit(BlockPos pos, EnumFacing side, ItemStack stack) {
        return !world.isProtected(this, pos, side);
    }

    public int swingCount;

    public void swingItem() {
        ++swingCount;
    }
    /** The chat messages this player was sent, in order. */
    public final java.util.List<ITextComponent> receivedMessages = new java.util.ArrayList<ITextComponent>();
    private com.mojang.authlib.GameProfile gameProfile;

    public PlayerEntity(World world, com.mojang.authlib.GameProfile gameProfile) {
        this(world);
        this.gameProfile = gameProfile;
    }

    public com.mojang.authlib.GameProfile getGameProfile() {
        return gameProfile;
    }

    /** A player's entity id is its profile's id. */
    @Override
    public java.util.UUID getUniqueID() {
        return gameProfile != null && gameProfile.getId() != null ? gameProfile.getId() : super.getUniqueID();
    }

    /** The name of the player's profile, or null for a player built without one. */
    public String getName() {
        return gameProfile == null ? null : gameProfile.getName();
    }

    public ITextComponent getDisplayName() {
        return new TextComponentString(getName());
    }

    public World getWorld() {
        return world;
    }

    public void sendMessage(ITextComponent message) {
        receivedMessages.add(message);
    }

    /** Counts per statistic, as addStat raises them. */
    public final java.util.Map<Object, Integer> stats = new java.util.HashMap<Object, Integer>();

    /** Seed for enchanting offers. */
    public int xpSeed;

    public int getXpSeed() {
        return xpSeed;
    }

    public void removeExperienceLevels(int levels) {
        experienceLevel -= levels;
        if (experienceLevel < 0) {
            experienceLevel = 0;
        }
    }

    public ItemEntity dropPlayerItemWithRandomChoice(ItemStack stack, boolean dropAround) {
        return dropItem(stack, dropAround);
    }

    public void addStat(Object stat) {
        Integer count = stats.get(stat);
        stats.put(stat, count == null ? 1 : count + 1);
    }

    /** The merchant whose trade screen is open, or null. */
    public IMerchant tradingWith;

    /** The inventory whose screen is open with its owner, or null. */
    public IInventory openInventory;
    public Entity openInventoryOwner;

    /** The team's name, or null for no team. */
    public String team;

    /** True when both players are on the same team; a player on no team is on no one's. */
    public boolean isOnSameTeam(PlayerEntity other) {
        return team != null && team.equals(other.team);
    }

    public boolean sleeping;

    public boolean isPlayerSleeping() {
        return sleeping;
    }

    public void displayGUIHorse(Entity horse, IInventory inventory) {
        openInventoryOwner = horse;
        openInventory = inventory;
    }

    public void displayTradeGui(IMerchant merchant) {
        tradingWith = merchant;
    }

    public ItemStack getHeldItemMainhand() {
        return inventory.getCurrentItem();
    }

    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    @Override
    public ItemStack getArmorInSlot(int slot) {
        return inventory.armorInventory[slot];
    }

    /** For a player, equipment by armour slot (0 boots to 3 helmet) is the armour inventory. */
    @Override
    public void setEquipment(int slot, ItemStack stack) {
        inventory.armorInventory[slot] = stack;
    }

    public boolean spectator;
    /** Set while the player holds down use on an item (eating, drawing a bow). */
    public boolean usingItem;
    /** Ticks since the last attack; an attack cooldown reset sets it back to 0. */
    public int ticksSinceLastSwing;

    /** The player's own inventory container, and the container open now (the same one when none other is). */
    public Container inventoryContainer;
    public Container activeContainer;

    /** The container screen last opened for the player, or null. */
    public SlotContainer openedContainer;

    public void displayGUIChest(SlotContainer container) {
        openedContainer = container;
    }

    public boolean isSpectator() {
        return spectator;
    }

    /** Whether the player gets the block's drops; the stand-in's player always does. */
    public boolean canHarvestBlock(Block block) {
        return true;
    }

    public void clearHeldItem() {
        inventory.mainInventory[inventory.currentItem] = null;
    }

    public boolean isUsingItem() {
        return usingItem;
    }

    public void stopUsingItem() {
        usingItem = false;
    }

    public void resetCooldown() {
        ticksSinceLastSwing = 0;
    }

    /** Hits the target for one point of damage from this player. */
    public void attackTargetEntity(Entity target) {
        target.attackEntityFrom(DamageSource.causeEntityDamage("player", this), 1.0F);
    }

    /** Interacts with the target: a living target takes the player's interaction. */
    public boolean interactWith(Entity target) {
        return target instanceof LivingEntity && ((LivingEntity) target).interact(this);
    }

    /** Uses the held item on the target; the stand-in's items do nothing with entities. */
    public boolean attackTargetEntityWithCurrentItem(Entity target) {
        return false;
    }

    /** A point that lags behind the player's position (the cape swings by the gap). */
    public double chasingPosX, chasingPosY, chasingPosZ, prevChasingPosX, prevChasingPosY, prevChasingPosZ;
    public float cameraYaw, prevCameraYaw;
    public float distanceWalkedModified, prevDistanceWalkedModified;
    /** The skin parts this player turned off. */
    public final java.util.Set<PlayerModelPart> hiddenParts = java.util.EnumSet.noneOf(PlayerModelPart.class);
    /** The item being used and the ticks of its use left. */
    public ItemStack itemInUse;
    public int itemUseTime;
    /** The full use time given when the use began. */
    public int itemUseDuration;
    /** The player's fishing hook while one is out. */
    public EntityFishHook fishingBobber;

    public boolean isWearing(PlayerModelPart part) {
        return !hiddenParts.contains(part);
    }

    public ItemStack getItemInUse() {
        return itemInUse;
    }

    public int getItemUseTimeLeft() {
        return itemUseTime;
    }

    /** Ticks the item has been in use: its full use time less the time left. */
    public int getItemInUseDuration() {
        return isUsingItem() ? itemUseDuration - itemUseTime : 0;
    }

    /** The id an offline server gives a player of this name. */
    public static java.util.UUID getOfflineUUID(String name) {
        return java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private final FoodStats foodStats = new FoodStats();
    /** Whether the player is hungry; eating is allowed when hungry or when the food ignores hunger. */
    public boolean hungry = true;

    public FoodStats getFoodStats() {
        return foodStats;
    }

    public boolean canEat(boolean ignoreHunger) {
        return ignoreHunger || hungry;
    }

    public void setItemInUse(ItemStack stack, int duration) {
        itemInUse = stack;
        itemUseTime = itemUseDuration = duration;
    }
}
