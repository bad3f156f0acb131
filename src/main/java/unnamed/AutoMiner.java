/*
 * Mines blocks whose names are in targetBlocks around layer 10 for the player in Client, driving
 * movement and block actions through BotBase. run first calls locateOreLayer, which may dig down
 * from a nearby spot and records the shaft bottom in anchor, then builds upward while the player
 * is below 10. Standing on layer 10, it scores four horizontal directions and tunnels along the
 * best one. After each tunnel step it clears columns holding target blocks within four blocks.
 * buildPillars is the only reader of anchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AutoMiner extends BotBase {

    /**
     * Set by locateOreLayer to the bottom of the shaft it digs; buildPillars moves here first when
     * it is non-null.
     */
    private Location anchor = null;

    /**
     * Only used to pick the tunnel length in run.
     */
    private Random random = new Random();

    /**
     * Default names matched exactly against getBlockName results, both when scoring directions and
     * when choosing blocks to mine.
     */
    private String[] targetBlocks = new String[]{
            StringDecoder.getInstance().decode("YzQ2N2MxMjk2NDdmMDdiMmE1MzNmYTgxMTE3YzQyYzkyNjVhODFl"),
            StringDecoder.getInstance().decode("MmRjNzgyZWEyMzJjYzNkZWI2ZjBlNmQzNmE0OTZiOTBlZDVmMDQwMjViNjBm"),
            StringDecoder.getInstance().decode("OWFhNDY4YWI5MjQxYTVkMWU0YjRjZDY3YTRmY2NhYjA0"),
            StringDecoder.getInstance().decode("ZTcyOWM2OTJjYWU1YTc4YzE2N2YyMDZlZjc4NWExYjgwMGUxNDVi"),
            StringDecoder.getInstance().decode("YzM4MjUxMjY0ZWEzYWUxNzJhZjQ1YmYzNGY3Nzg5OTI2ZmI2NWU0"),
            StringDecoder.getInstance().decode("MWQ0MjIyYjU1YWFjYjIxYjRkNzA3YmE0OTM1ZmU3ZDhiMTNiMDU5"),
        };

    private int amount = 0;

    private StopReason stopReason = StopReason.NO_MORE_PICKAXE;

    private RespawnAction afterAction = RespawnAction.NOTHING;

    private boolean returnHome = false;

    /**
     * Replaces every default, and the targetBlocks array is stored by reference rather than
     * copied.
     */
    public AutoMiner(String[] targetBlocks, int amount, StopReason stopReason, RespawnAction afterAction, boolean returnHome){
        this.targetBlocks = targetBlocks;
        this.amount = amount;
        this.stopReason = stopReason;
        this.afterAction = afterAction;
        this.returnHome = returnHome;
    }

    /**
     * Keeps all field defaults, including the built-in targetBlocks list.
     */
    public AutoMiner(){

    }

    @Override
    public void run() {
        // May move the player down to layer 10 before the checks below; does nothing if the player
        // is at or below y 11.
        this.locateOreLayer();

        // Pillar up until reaching the mining layer
        while(Client.getInstance().getPlayer().getLocation().y < 10.0){
            // Two blocks above the centred position is the head space needed before building up
            // one block.
            Location pillarPoint = BotBase.getPosition().center().offset(0.0, 2.0, 0.0);
            BlockPos2 pillarBlockPos = new BlockPos2(pillarPoint);
            if(!Client.getInstance().getGame().isAir(pillarBlockPos))
                this.breakBlock(pillarBlockPos);

            // Selects the building item by two decoded names before each step up.
            BotBase.selectItem(
                StringDecoder.getInstance().decode("NDhkOGY4ZTlkYzIwZjA1ODdmNzJhOTNhNDZmMzZmOGIxZjRjMGUwY2U4"),
                StringDecoder.getInstance().decode("NzJhOGM3ZDNiMDkwN2U5NTQwYjAyNzA2ZjgxYmJiYjZmNzE4ZDk5MTgy")
            );
            pillarUp();
        }
        // Flooring means any y from 10.0 up to just below 11.0 counts; a player who ends anywhere
        // else after the pillar loop mines nothing.
        if(Math.floor(Client.getInstance().getPlayer().getLocation().y) == 10){ //if on the layer
            // Not read anywhere below.
            int[] reachPath = new int[]{8, 9, 10, 11};

            Location[] directions = new Location[]{
                new Location(1.0, 0.0, 0.0), //East
                new Location(-1.0, 0.0, 0.0), //West
                new Location(0.0, 0.0, 1.0), //South
                new Location(0.0, 0.0, -1.0)  // North
            };

            // Gives a tunnel of 16 to 31 blocks; the same length is used to score every direction
            // and to dig the chosen one.
            int distanceForward = 16 + random.nextInt(16); // 16 + random  0 - 15

            // Ties keep the earlier entry, so East wins over West, South and North at equal
            // scores.
            Location fixedDir = null;
            // A skipped direction never reaches the update below, so if all four are skipped
            // fixedDir stays null and nothing is dug.
            int bestDirScore = Integer.MIN_VALUE;
            // A direction with a hazard along the way is skipped entirely
            nextDir:
            for(Location dir : directions){
                Location start = BotBase.getPosition();
                Location current = start.center();
                int dirScore = 0;

                // Each step adds to the score: minus 100 if the block at head plus one is either
                // of two decoded names, minus 10 if the body or foot block is already air, and
                // plus 10 for each target block nearby that passes the lane test.
                for(int stepLen = 0; stepLen < distanceForward; stepLen++){ //for each block in that direction
                    current = current.plus(dir); //step one in that direction

                    // Four blocks per step: a at head plus one, b at body height, c at foot
                    // height, d the floor below.
                    BlockPos2 a = new BlockPos2(current.x, current.y + 2, current.z);
                    BlockPos2 b = new BlockPos2(current.x, current.y + 1, current.z);
                    BlockPos2 c = new BlockPos2(current.x, current.y + 0, current.z);
                    BlockPos2 d = new BlockPos2(current.x, current.y - 1, current.z);

                    String topName = Client.getInstance().getGame().getBlockName(a);
                    String midName = Client.getInstance().getGame().getBlockName(b);
                    String botName = Client.getInstance().getGame().getBlockName(c);
                    String botBotName = Client.getInstance().getGame().getBlockName(d);

                    if(topName.equals(StringDecoder.getInstance().decode("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5")) || topName.equals(StringDecoder.getInstance().decode("ZmJjZTU3MzA5NDdjMmZjYTNlMDRkMzcyMTQ0M2U1ZDVkZTkyYWQzZjVh")))
                        dirScore -= 100;
                    if(midName.equals("air") || botName.equals("air"))
                        dirScore -= 10;

                    // One hazard in the column or within four blocks of any step drops the whole
                    // direction, whatever its score so far.
                    if(Client.getInstance().getGame().isHazardous(a) ||
                            Client.getInstance().getGame().isHazardous(b) ||
                            Client.getInstance().getGame().isHazardous(c) ||
                            Client.getInstance().getGame().isHazardous(d)){
                        System.err.println(StringDecoder.getInstance().decode("YWZmN2E1MzEyMzA2Mzc1MzU0OTY0M2M5YTE5ZjhmNzZmMWJjZjI4") + dir);
                        continue nextDir;
                    }

                    for(BlockPos2 p : BotBase.getBlocksAround(current, 4)){
                        if(Client.getInstance().getGame().isHazardous(p)){
                            System.err.println(StringDecoder.getInstance().decode("ZDI0MGJjMjJiMWQwMDM0Yzg3NmNjMDc2MWNiMmJmNDE0") + dir);
                            continue nextDir;
                        }
                        String name = Client.getInstance().getGame().getBlockName(p);
                        for(String t : targetBlocks) {
                            // A block adds only if it matches the lane test for the axis being
                            // moved along, and it adds once for every targetBlocks entry equal to
                            // its name.
                            if(((dir.x != 0.0 && p.getZ() == c.getZ()) || (dir.z != 0.0 && p.getX() == c.getX())) && t.equals(name))
                                dirScore += 10;
                        }
                    }


                }
                System.out.println(StringDecoder.getInstance().decode("N2FlOTUyNjM4NjgxMWU1NWI0YzAzOTI5NTA1ZWIyZTI5") + dir.x + " " + dir.z + " " + dirScore);
                // Example: scores of 20 for East, minus 40 for West and 60 for South, with North
                // skipped, select South.
                if(fixedDir == null || dirScore > bestDirScore){
                    fixedDir = dir;
                    bestDirScore = dirScore;
                }
            }

            if(fixedDir != null){
                System.out.println(StringDecoder.getInstance().decode("MzM1YzAzMGQyYzljNTg3MTFmMGNiNDRmNjBkYTgxODJlYWZkY2E0") + fixedDir.x + " " + fixedDir.z);
                // Digging restarts from the current centred position, so each step lands on the
                // same cells that were scored.
                Location current = BotBase.getPosition().center();
                for(int stepLen = 0; stepLen < distanceForward; stepLen++){
                    current = current.plus(fixedDir); //step one in that direction

                    BlockPos2 top = new BlockPos2(current.x, current.y + 2, current.z);
                    // Read before the body block is broken, so the pause below depends on what was
                    // above before digging.
                    String topName = Client.getInstance().getGame().getBlockName(top);

                    // Stays true only if nothing was broken or placed at this step.
                    boolean builtForward = true;
                    BlockPos2 mid = new BlockPos2(current.x, current.y + 1, current.z);
                    if(!Client.getInstance().getGame().isAir(mid)){
                        this.breakBlock(mid);
                        builtForward = false;
                    }
                    // The same two decoded names that cost 100 in scoring trigger an 800 ms pause
                    // before the foot block is dug.
                    if(topName.equals(StringDecoder.getInstance().decode("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5")) || topName.equals(StringDecoder.getInstance().decode("ZmJjZTU3MzA5NDdjMmZjYTNlMDRkMzcyMTQ0M2U1ZDVkZTkyYWQzZjVh"))){
                        try {
                            Thread.sleep(800);
                        } catch (InterruptedException e) { e.printStackTrace(); }
                    }

                    BlockPos2 bot = new BlockPos2(current.x, current.y, current.z);
                    // Breaks again until the foot cell is air, in case a block moves into it; it
                    // pauses 800 ms whenever the body cell then holds one of the two decoded
                    // names.
                    while(!Client.getInstance().getGame().isAir(bot)){
                        this.breakBlock(bot);
                        builtForward = false;

                        String midName = Client.getInstance().getGame().getBlockName(mid);
                        if(midName.equals(StringDecoder.getInstance().decode("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5")) || midName.equals(StringDecoder.getInstance().decode("ZmJjZTU3MzA5NDdjMmZjYTNlMDRkMzcyMTQ0M2U1ZDVkZTkyYWQzZjVh")))
                            try {
                                Thread.sleep(800);
                            } catch (InterruptedException e) { e.printStackTrace(); }
                    }

                    BlockPos2 bb = new BlockPos2(current.x, current.y - 1, current.z);
                    // A missing floor gets a block placed, so the tunnel always has ground at the
                    // layer below.
                    if(Client.getInstance().getGame().isAir(bb)){
                        BotBase.selectItem(
                            StringDecoder.getInstance().decode("NDhkOGY4ZTlkYzIwZjA1ODdmNzJhOTNhNDZmMzZmOGIxZjRjMGUwY2U4"),
                            StringDecoder.getInstance().decode("NzJhOGM3ZDNiMDkwN2U5NTQwYjAyNzA2ZjgxYmJiYjZmNzE4ZDk5MTgy")
                        );
                        this.placeBlock(bb);
                        builtForward = false;
                    }

                    boolean wentUp = false;
                    // Moving only after a change or past 5 blocks of drift avoids a walk for every
                    // step through open space.
                    if(!builtForward || current.distance(BotBase.getPosition()) > 5.0){ //we changed blocks here or drifted too far - we should move.
                        wentUp = true;
                        BotBase.moveTo(current, true);
                    }

                    // Mine target blocks on layers 10 to 16 nearby, repeating while any are found
                    for(int offset = 0; offset < 8; offset++){
                        boolean foundBlock = false;
                        ArrayList<BlockPos2> targetsFiltered = BotBase.getNearbyBlocks(8);
                        Location pos = BotBase.getPosition();
                        for(BlockPos2 p : targetsFiltered){
                            Location pp = new Location(p);

                            // 16 is 4 squared, so only blocks within 4 blocks of the player count,
                            // even though the search radius is 8.
                            if(pp.distanceSquared(pos) > 16.0) {
                                continue;
                            }
                            String name = Client.getInstance().getGame().getBlockName(p);
                            for(String t : targetBlocks) {
                                if (t.equals(name) && p.getY() >= 10 && p.getY() <= 16) {
                                    foundBlock = true;
                                    // wentUp is never set inside this loop, so a player who did
                                    // not move above returns to the tunnel cell before each
                                    // target.
                                    if(!wentUp){
                                        BotBase.moveTo(current, true);
                                    }
                                    // Y is clamped to 11 to 16: a target at 10 gives 11, one at 14
                                    // gives 14.
                                    Location t2 = new Location(p.getX(), Math.min(Math.max(11, p.getY()), 16), p.getZ());
                                    BotBase.moveTo(t2, true);
                                    // Clears the column from t2 down to layer 10; a block is left
                                    // in place when the block above it is one of the two decoded
                                    // names. From 14 it breaks 14, 13, 12, 11 and 10.
                                    while(t2.y >= 10){
                                        BlockPos2 aboveTit = new BlockPos2((int)Math.floor(t2.x), (int)Math.floor(t2.y) + 1, (int)Math.floor(t2.z));
                                        String aboveTitName = Client.getInstance().getGame().getBlockName(aboveTit);
                                        if(!aboveTitName.equals(StringDecoder.getInstance().decode("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5")) && !aboveTitName.equals(StringDecoder.getInstance().decode("ZmJjZTU3MzA5NDdjMmZjYTNlMDRkMzcyMTQ0M2U1ZDVkZTkyYWQzZjVh"))){
                                            this.breakBlock(new BlockPos2(t2));
                                        }
                                        t2 = t2.offset(0.0, -1.0, 0.0);
                                    }
                                    // The loop leaves t2 at 9, so this puts the return point back
                                    // on layer 10 before moving there.
                                    t2.y = 10.0;

                                    BotBase.moveTo(t2, true);
                                }
                            }
                        }
                        if(!foundBlock)
                            break;
                    }
                }

            }
        }
    }

    /**
     * Only acts above y 11. It scans a 20 by 20 area around the player for columns that are solid
     * without a break from layer 10 up to a surface, and digs down at the nearest one.
     */
    private void locateOreLayer() {
        if (Client.getInstance().getPlayer().getLocation().y > 11.0) {
            ArrayList<Location> points = new ArrayList<>();
            int radius = 10;
            Location airSpot = null;

            // Bounds come from the player position, read again on each check; the casts truncate
            // the start, so the range covers about 20 columns per axis.
            for (int x = (int)Client.getInstance().getPlayer().getLocation().x - radius; x < Client.getInstance().getPlayer().getLocation().x + radius; ++x) {
                for (int z = (int)Client.getInstance().getPlayer().getLocation().z - radius; z < Client.getInstance().getPlayer().getLocation().z + radius; ++z) {
                    // Walking up from 10, air or a hazard ends the column with no point, so only
                    // columns solid from 10 upward qualify.
                    for (int y = 10; y < Client.getInstance().getPlayer().getLocation().y + 2.0; ++y) {
                        BlockPos2 block = new BlockPos2(x, y, z);
                        if (Client.getInstance().getGame().isAir(block) || Client.getInstance().getGame().isHazardous(block)) break;
                        // The first solid block with air above marks the surface; the point stands
                        // one above it.
                        if (Client.getInstance().getGame().isAir(new BlockPos2(x, y + 1, z)) || y > Client.getInstance().getPlayer().getLocation().y + 2.0) {
                            points.add(new Location(x, y + 1, z).center());
                            break;
                        }
                    }
                    // The first column with air at 9, 10 and 11 is an open spot on the layer, and
                    // the player moves there before anything is dug.
                    if (airSpot == null && Client.getInstance().getGame().isAir(new BlockPos2(x, 10, z)) && Client.getInstance().getGame().isAir(new BlockPos2(x, 11, z)) && Client.getInstance().getGame().isAir(new BlockPos2(x, 9, z)))
                        airSpot = new Location(x, 10.0, z);
                }
            }
            if (airSpot != null) {
                BotBase.moveTo(airSpot, true);
            }
            // Sorted by distance from the position after any move to the open spot.
            Collections.sort(points, new DistanceComparator(BotBase.getPosition()));
            // Checked again because the move to an open spot may already have brought the player
            // down to layer 10.
            if (Client.getInstance().getPlayer().getLocation().y > 10.0) {
                for (Location point : points) {
                    BotBase.moveTo(point, false);
                    // Dig straight down until reaching air or layer 10
                    Location bc = point.offset(0.0, -1.0, 0.0);
                    // Digs down from just below the point until air is reached or the block at 10
                    // has been broken; anchor keeps that last position.
                    while (!Client.getInstance().getGame().isAir(new BlockPos2(bc.x, bc.y, bc.z))) {
                        this.breakBlock(new BlockPos2(bc.x, bc.y, bc.z));
                        if(bc.y == 10) break;
                        bc = bc.offset(0.0, -1.0, 0.0);
                    }
                    System.out.println(StringDecoder.getInstance().decode("YmY4MzljMjQ5N2Q0NTFlNjhhZjAzMDBmNjFjNTVmZGYwZjZkNzEwN2RjYzIx"));
                    anchor = bc;

                    // Only the nearest point is used
                    break;
                }
                // Sits outside the loop, so it reports only when no column qualified.
                if(points.isEmpty()) System.err.println(StringDecoder.getInstance().decode("YTE2OTc3ODQyNzI1ZTVkODBiYjMxMTlkZDQ4MzczYTg0NzgzODc1OWJh"));
            }
        }
    }

    /**
     * Only runs below y 60. It goes back to anchor, picks columns in a 20 by 20 area and builds up
     * in each nearby one to two blocks above the y recorded for it.
     */
    private void buildPillars(){
        if(Client.getInstance().getPlayer().getLocation().y < 60) {
            if(anchor != null){
                BotBase.moveTo(anchor, true);
            }

            ArrayList<Location> nearSurface = new ArrayList<>();
            int radius = 10;

            for (int x = (int)Client.getInstance().getPlayer().getLocation().x - radius; x < Client.getInstance().getPlayer().getLocation().x + radius; ++x) {
                for (int z = (int)Client.getInstance().getPlayer().getLocation().z - radius; z < Client.getInstance().getPlayer().getLocation().z + radius; ++z) {
                    // Stays 0 if no air is found between 255 and 1; otherwise holds the highest
                    // air y found scanning down from 255.
                    int lowest = 0;
                    for(int i = 255; i > 0; i--){
                        if(Client.getInstance().getGame().isAir(new BlockPos2(x, i, z))){
                            lowest = i;
                            break;
                        }
                    }
                    // Walking up from the player's floor, a hazard or either decoded name ends the
                    // column; reaching y equal to lowest records it.
                    for (int y = (int)Math.floor(Client.getInstance().getPlayer().getLocation().y); y < 256; ++y) {
                        BlockPos2 block = new BlockPos2(x, y, z);
                        String blockName = Client.getInstance().getGame().getBlockName(block);
                        if (Client.getInstance().getGame().isHazardous(block) || blockName.equals(StringDecoder.getInstance().decode("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5")) || blockName.equals(StringDecoder.getInstance().decode("ZmJjZTU3MzA5NDdjMmZjYTNlMDRkMzcyMTQ0M2U1ZDVkZTkyYWQzZjVh"))) break;
                        if(y == lowest){
                            nearSurface.add(new Location(x, y, z).center());
                            break;
                        }
                    }
                }
            }

            Location pos = BotBase.getPosition();
            Collections.sort(nearSurface, new DistanceComparator(pos));
            if (!nearSurface.isEmpty()) {
                for (Location point : nearSurface) {
                    // Offset by zero to keep the recorded height before point.y is overwritten
                    // with the player's height.
                    Location oldPoint = point.offset(0.0, 0.0, 0.0);
                    point.y = Client.getInstance().getPlayer().getLocation().y;
                    BotBase.moveTo(point, true);

                    // 2.25 is 1.5 squared; a point more than 1.5 blocks from where the player
                    // stood before this loop is skipped after the move.
                    if(point.distanceSquared(pos) > 2.25) continue;

                    // Clears two blocks at and above the point, then steps onto the upper one and
                    // stops.
                    this.breakBlock(new BlockPos2(point));
                    Location start = point.offset(0.0, 1.0, 0.0);
                    this.breakBlock(new BlockPos2(start));
                    start = start.offset(0.0, 1.0, 0.0);
                    BotBase.moveTo(start, true);
                    BotBase.stopMoving();

                    Location current = start.offset(0, 2, 0);
                    // Each pass breaks the block if it is not above the recorded height, then
                    // builds up one. Example: start at 12 with a recorded 15 breaks at 14 and 15,
                    // and builds until the check height passes 17.
                    while(current.y <= oldPoint.y + 2){
                        if(current.y <= oldPoint.y) this.breakBlock(new BlockPos2(current));
                        current = current.offset(0, 1, 0);
                        BotBase.selectItem(
                                StringDecoder.getInstance().decode("NDhkOGY4ZTlkYzIwZjA1ODdmNzJhOTNhNDZmMzZmOGIxZjRjMGUwY2U4"),
                                StringDecoder.getInstance().decode("NzJhOGM3ZDNiMDkwN2U5NTQwYjAyNzA2ZjgxYmJiYjZmNzE4ZDk5MTgy")
                        );
                        pillarUp();
                    }
                }
            }
        }
    }
}
