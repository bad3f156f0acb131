/* Stand-in for the game's PlayerEntity (the host); only the members this project calls. */
package unnamed;

public abstract class PlayerEntity extends LivingEntity {
    public PlayerInventory inventory = new PlayerInventory(this);
    public int experienceLevel;
    public boolean sneaking;

    public PlayerEntity(World world) {
        super(world);
    }

    public final PlayerAbilities abilities = new PlayerAbilities();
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
}
