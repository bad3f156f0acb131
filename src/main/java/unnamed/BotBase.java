/*
 * Base of the client's bots. The client runs the player's bot once a game tick through run, which
 * calls tick unless a bot overrides run itself. The static helpers move the player and act on
 * blocks through the client's game.
 */
package unnamed;

import java.util.ArrayList;

public class BotBase implements Runnable {

    @Override
    public void run() {
        tick();
    }

    public void tick() {
    }

    public static Location getPosition() {
        return Client.getInstance().getPlayer().getLocation();
    }

    /** Moves the player to the location and tells the server. */
    public static void moveTo(Location target, boolean onGround) {
        Player me = Client.getInstance().getPlayer();
        me.posX = target.x;
        me.posY = target.y;
        me.posZ = target.z;
        me.onGround = onGround;
        Client.getInstance().getGame().sendPosition(target.x, target.y, target.z, onGround);
    }

    public static void walkTo(Location target, boolean onGround) {
        moveTo(target, onGround);
    }

    public static void stopMoving() {
        Client.getInstance().getPlayer().stop();
    }

    /** Holds the first stack named one of the names, moving it to the hotbar if needed; false when there is none. */
    public static boolean selectItem(String... names) {
        Game game = Client.getInstance().getGame();
        java.util.List<ItemStack> items = game.getInventory().getItems();
        for (String name : names) {
            for (int i = 36; i < 45; i++) {
                if (items.get(i) != null && name.equals(items.get(i).getName())) {
                    game.setHeldSlot(i - 36);
                    return true;
                }
            }
            for (int i = 9; i < 36; i++) {
                if (items.get(i) != null && name.equals(items.get(i).getName())) {
                    game.windowClick(0, i, game.getHeldSlot(), 2);
                    return true;
                }
            }
        }
        return false;
    }

    /** The blocks in the cube of the given radius around the location. */
    public static ArrayList<BlockPos2> getBlocksAround(Location center, int radius) {
        ArrayList<BlockPos2> blocks = new ArrayList<>();
        BlockPos2 c = new BlockPos2(center);
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    blocks.add(c.offset(x, y, z));
                }
            }
        }
        return blocks;
    }

    public static ArrayList<BlockPos2> getNearbyBlocks(int radius) {
        return getBlocksAround(getPosition(), radius);
    }

    public static void lookAt(Location target) {
        Player me = Client.getInstance().getPlayer();
        double dx = target.x - me.posX, dy = target.y - me.posY, dz = target.z - me.posZ;
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        Client.getInstance().getGame().sendLook(yaw, pitch, me.onGround);
    }

    /** Digs the block; the world then holds air there. */
    public static void breakBlock(BlockPos2 pos) {
        Game game = Client.getInstance().getGame();
        game.sendDigging(true, pos, EnumFacing.UP);
        game.sendDigging(false, pos, EnumFacing.UP);
        game.swingArm();
        Game.world.setBlockToAir(new BlockPos(pos.getX(), pos.getY(), pos.getZ()));
    }

    /** Places the held block there; with no block held nothing is placed. */
    public static void placeBlock(BlockPos2 pos) {
        useItemOn(pos);
        ItemStack held = Client.getInstance().getPlayer().getHeldItem();
        Block block = held == null ? null : Block.getBlockFromItem(held.getItem());
        if (block != null) {
            Game.world.setBlockState(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), block.getDefaultState());
        }
    }

    public static void useItemOn(BlockPos2 pos) {
        lookAt(new Location(pos).offset(0.5, 0.5, 0.5));
        Client.getInstance().getGame().useItem();
    }

    /** Jumps and places a block where the player stood. */
    public static void pillarUp() {
        Location pos = getPosition();
        BlockPos2 feet = new BlockPos2(pos);
        moveTo(pos.offset(0.0, 1.0, 0.0), false);
        placeBlock(feet);
    }
}
