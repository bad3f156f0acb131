/* Stand-in for the game's client game object (the host); only the members this project calls. Drawing and sound do nothing; what the client sends to the server is kept in sentPackets. */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Game {
    private static Game instance;
    public static Player player;
    public static PlayerController playerController;

    /** The client world; one client game runs at a time, so it is shared like player. */
    public static World world;
    public FontRenderer fontRenderer = new FontRenderer();
    public Screen currentScreen;
    /** Window size in pixels; screens get half of it (GUI scale 2). */
    public int displayWidth = 960;
    public int displayHeight = 540;
    /** What the client sent to the server, one line per packet. */
    public final List<String> sentPackets = new ArrayList<String>();
    /** Chat lines shown to the player. */
    public final List<String> chatLines = new ArrayList<String>();
    public int clickSounds;
    /** The stack held on the mouse cursor in an open container. */
    public ItemStack cursorStack;
    /** The block under the crosshair, or null. */
    public BlockPos2 lookedAtBlock;

    public Game(World world, Player player) {
        instance = this;
        this.world = world;
        Game.player = player;
        Game.playerController = new PlayerController(player);
    }

    /** Logs in over the connection: the game's own interaction manager creates the client player. */
    public Game(World world, NetworkHandler connection) {
        this(world, (Player) null);
        Game.player = new PlayerInteractionManager(this, connection).createClientPlayer(world, new StatFileWriter());
        Game.playerController = new PlayerController(player);
    }

    public static Game getInstance() {
        return instance;
    }

    public Player getPlayer() {
        return player;
    }

    public void displayGuiScreen(Screen screen) {
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }
        currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, displayWidth / 2, displayHeight / 2);
        }
    }

    public void closeScreen() {
        displayGuiScreen(null);
    }

    public void playClickSound() {
        clickSounds++;
    }

    public int getStringWidth(String text) {
        return fontRenderer.getStringWidth(text);
    }

    public void showMessage(String text, Object clickAction, String hoverText) {
        chatLines.add(hoverText == null ? text : text + " " + hoverText);
    }

    // ---- blocks of the world

    private static BlockPos toBlockPos(BlockPos2 pos) {
        return new BlockPos(pos.getX(), pos.getY(), pos.getZ());
    }

    public Block getBlock(BlockPos2 pos) {
        return world.getBlockState(toBlockPos(pos)).getBlock();
    }

    public boolean isAir(BlockPos2 pos) {
        return getBlock(pos) == Blocks.AIR;
    }

    /** Registry names of blocks: each Blocks constant under its name in lower case, and blocks registered here. */
    public static final java.util.Map<Block, String> blockNames = new java.util.HashMap<Block, String>();

    static {
        for (Field field : Blocks.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof Block) {
                    blockNames.putIfAbsent((Block) field.get(null), field.getName().toLowerCase(Locale.ROOT));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The block's registry name, or "unknown". */
    public String getBlockName(BlockPos2 pos) {
        String name = blockNames.get(getBlock(pos));
        return name == null ? "unknown" : name;
    }

    /** Water and lava hurt or carry a player standing in them. */
    public boolean isHazardous(BlockPos2 pos) {
        Material material = getBlock(pos).getMaterial();
        return material == Material.WATER || material == Material.LAVA;
    }

    public BlockPos2 getLookedAtBlock() {
        return lookedAtBlock;
    }

    public List<Entity> getLoadedEntities() {
        return world.loadedEntityList;
    }

    // ---- the player's inventory as its container shows it: 0 crafting result, 1-4 crafting grid,
    // 5-8 armour (helmet first), 9-35 main inventory, 36-44 hotbar

    private final ItemStack[] craftingSlots = new ItemStack[5];

    public Inventory getInventory() {
        return new Inventory() {
            @Override
            public List<ItemStack> getItems() {
                return new AbstractList<ItemStack>() {
                    @Override
                    public ItemStack get(int slot) {
                        PlayerInventory inv = player.inventory;
                        if (slot < 5) {
                            return craftingSlots[slot];
                        } else if (slot < 9) {
                            return inv.armorInventory[8 - slot];
                        } else if (slot < 36) {
                            return inv.mainInventory[slot];
                        }
                        return inv.mainInventory[slot - 36];
                    }

                    @Override
                    public ItemStack set(int slot, ItemStack stack) {
                        ItemStack old = get(slot);
                        PlayerInventory inv = player.inventory;
                        if (slot < 5) {
                            craftingSlots[slot] = stack;
                        } else if (slot < 9) {
                            inv.armorInventory[8 - slot] = stack;
                        } else if (slot < 36) {
                            inv.mainInventory[slot] = stack;
                        } else {
                            inv.mainInventory[slot - 36] = stack;
                        }
                        return old;
                    }

                    @Override
                    public int size() {
                        return 45;
                    }
                };
            }
        };
    }

    public int getHeldSlot() {
        return player.inventory.currentItem;
    }

    public void setHeldSlot(int slot) {
        player.inventory.currentItem = slot;
        sentPackets.add("held_slot " + slot);
    }

    /**
     * A click in an open container. Mode 0 picks up or puts down the cursor stack, 1 moves the stack
     * between main inventory and hotbar (armour back to the main inventory), 2 swaps it with hotbar
     * slot button, 4 drops it.
     */
    public void windowClick(int windowId, int slot, int button, int mode) {
        List<ItemStack> items = getInventory().getItems();
        sentPackets.add("window_click " + windowId + " " + slot + " " + button + " " + mode);
        if (mode == 0) {
            cursorStack = items.set(slot, cursorStack);
        } else if (mode == 1) {
            int from = slot >= 9 && slot < 36 ? 36 : 9;
            int to = slot >= 9 && slot < 36 ? 45 : 36;
            for (int i = from; i < to; i++) {
                if (items.get(i) == null) {
                    items.set(i, items.set(slot, null));
                    break;
                }
            }
        } else if (mode == 2) {
            items.set(slot, items.set(36 + button, items.get(slot)));
        } else if (mode == 4) {
            items.set(slot, null);
        }
    }

    public void useItem() {
        sentPackets.add("use_item " + player.inventory.currentItem);
    }

    /** How often the client reset the game. */
    public int resets;

    public void reset() {
        resets++;
    }

    /** Block properties by position (e.g. a crop's age), as text. */
    public final java.util.Map<BlockPos2, java.util.Map<String, String>> blockProperties = new java.util.HashMap<BlockPos2, java.util.Map<String, String>>();

    public java.util.Map<String, String> getBlockProperties(BlockPos2 pos) {
        java.util.Map<String, String> props = blockProperties.get(pos);
        return props == null ? new java.util.HashMap<String, String>() : props;
    }

    /** True when one of the inventory stacks is named one of the names. */
    public boolean hasItem(String... names) {
        for (ItemStack stack : getInventory().getItems()) {
            if (stack != null && java.util.Arrays.asList(names).contains(stack.getName())) {
                return true;
            }
        }
        return false;
    }

    /** How good the stack in the container slot is: its item damage (a potion's strength), 0 for none. */
    public double getItemRating(int slot) {
        ItemStack stack = getInventory().getItems().get(slot);
        return stack == null ? 0 : stack.getItemDamage();
    }

    public boolean isPassable(BlockPos2 pos) {
        return !getBlock(pos).getMaterial().isSolid();
    }

    public void sendBlockAction(boolean start, BlockPos2 pos, BlockSide face) {
        sentPackets.add((start ? "dig_start " : "dig_stop ") + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + face);
    }

    public void swingArm() {
        sentPackets.add("swing_arm");
    }

    public void sendLook(float yaw, float pitch, boolean onGround) {
        player.rotationYaw = yaw;
        player.rotationPitch = pitch;
        sentPackets.add("look " + yaw + " " + pitch + " " + onGround);
    }

    public void sendOnGround(boolean onGround) {
        sentPackets.add("on_ground " + onGround);
    }

    public void sendPosition(double x, double y, double z, boolean onGround) {
        sentPackets.add("position " + x + " " + y + " " + z + " " + onGround);
    }

    public void sendDigging(boolean start, BlockPos2 pos, EnumFacing face) {
        sentPackets.add((start ? "dig_start " : "dig_stop ") + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + face);
    }

    public void interactWith(int entityId, boolean attack) {
        sentPackets.add((attack ? "attack " : "interact ") + entityId);
    }

    private final BlockRendererDispatcher blockRendererDispatcher = new BlockRendererDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ParticleManager particleManager = new ParticleManager();
    private final TextureManager textureManager = new TextureManager();
    private final NetHandler netHandler = new NetHandler();

    public GameSettings gameSettings = new GameSettings();
    private final TextureMap textureMapBlocks = new TextureMap();

    /** Milliseconds of the system clock. */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public TextureMap getTextureMapBlocks() {
        return textureMapBlocks;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public NetHandler getNetHandler() {
        return netHandler;
    }

    public BlockRendererDispatcher getBlockRendererDispatcher() {
        return blockRendererDispatcher;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public ParticleManager getParticleManager() {
        return particleManager;
    }
}
