/*
 * Scans once for a ball of blocks around the spot where the bot first ticked. Positions that pass
 * isHarvestable go into candidates, and positions that pass isValidTarget go into targets when
 * storeTargets is on. The next tick walks to each candidate that is still harvestable and breaks
 * it. For some block names it also selects an item and uses it on that spot. It then visits each
 * target that is still valid and uses a selected item one block above it. Both lists are cleared
 * and the bot walks back to origin, so the following tick scans again.
 */
package unnamed;

import java.util.ArrayList;

public class ResourceFarmer extends BotBase {
    /**
     * Set on the first tick and never reset, so every scan and every return walk is centred on
     * that first position.
     */
    private Location origin = null;
    /**
     * Bounds the scan: x and y run from -radius to radius-1, and only points strictly inside the
     * sphere are kept.
     */
    private int radius = 20;
    /**
     * When false, targets stays empty and the whole target pass in tick does nothing.
     */
    private boolean storeTargets = true;

    /**
     * Filled by a scan and emptied at the end of the tick that processes it, so entries may be
     * stale when visited; both loops therefore re-test each position.
     */
    private ArrayList<BlockPos2> candidates = new ArrayList<>();
    private ArrayList<BlockPos2> targets = new ArrayList<>();

    public ResourceFarmer(int radius, boolean storeTargets)
    {
        this.radius = radius;
        this.storeTargets = storeTargets;
    }

    /**
     * Keeps the field defaults: radius 20 with target collection on.
     */
    public ResourceFarmer() {}

    @Override
    public void tick() {
        if (origin == null)
        {
            origin = getPosition();
        }
        // Both lists are empty on the first tick and after every processing tick clears them, so a
        // scan follows each processing pass.
        if (candidates.isEmpty() && targets.isEmpty())
        {
            System.out.println(StringDecoder.getInstance().decode(("OWUyNmEzNWQ2MDZmY2E1YjRjNTg0NThlMTkxNDlmOWQwODc3YjY2YjU1Nzc4")));

            // Scan a sphere around the origin; z direction alternates per column
            int flip = 0;
            for (int y = -radius; y < radius; ++y)
            {
                for (int x = -radius; x < radius; ++x)
                {

                    // With flip 0, z counts up from -radius to radius-1; with flip 1 it counts
                    // down from radius to -radius+1. Either way the sphere test below drops both
                    // ends, so the same points are kept.
                    for (int z = flip != 0 ? radius : -radius; flip != 0 && z > -radius || flip == 0 && z < radius; z += flip != 0? -1 : 1)
                    {
                        // Strict test: with radius 20, the point (0,0,20) gives 400, which is not
                        // below 400, so it is skipped.
                        if (y*y+x*x+z*z < radius*radius)
                        {
                            BlockPos2 pos = new BlockPos2(origin).offset(x,y,z);
                            // A position is checked against both predicates, so it can land in
                            // both lists.
                            if (isHarvestable(pos))
                            {
                                candidates.add(pos);
                            }
                            // isValidTarget runs its world lookups before storeTargets is checked,
                            // even when collection is off.
                            if (isValidTarget(pos) && storeTargets)
                            {
                                targets.add(pos);
                            }
                        }
                    }
                    // Toggled after each x column, so consecutive columns are walked in opposite z
                    // order.
                    flip = (flip != 0) ? 0 : 1;
                }
            }

            System.out.println(StringDecoder.getInstance().decode(("YzM1NjBiNzA3MzZjOTc3MTkxNDA5MWQzNjk2YzIzYmE0ZWMyYTg5Zjk5")) + candidates.size() + StringDecoder.getInstance().decode(("YjM5NWYxMjIzNjUzZWM0MWJhMTM1OWNhMjJlNjE2MThjMjNkOWM3MTgx")) + targets.size() + StringDecoder.getInstance().decode(("ZWViOTE4MmZkZGU5Y2JkMTY0NTc5ZjA4ZTA3NjcxM2YwMGE5MzcxMmNjMTEw")));
        }
        // Reached right after a scan that found nothing, so the next rescan is delayed by a
        // second.
        if (candidates.isEmpty() && targets.isEmpty())
        {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        else
        {
            for (BlockPos2 pos : candidates) {
                if (isHarvestable(pos)) {
                    // The bot walks toward every harvestable candidate but acts only if it ended
                    // up within 3 blocks. The squared distance is compared with 9 to avoid a
                    // square root.
                    walkTo(new Location(pos), true);
                    // Only act when within 3 blocks (squared distance)
                    if (getPosition().distanceSquared(new Location(pos)) < 3*3) {
                        // The name is read before breaking because breakBlock changes the block at
                        // pos.
                        String name = Client.getInstance().getGame().getBlockName(pos);
                        breakBlock(pos);
                        // Set only when the name matches one of the listed blocks; otherwise the
                        // block is just broken and no item is used.
                        boolean acted = false;
                        if (name.equals(StringDecoder.getInstance().decode(("MDllOTFlMDg2ZjcxMGZiNTk1NTQ3MTI3NmRjZjcyYTkw")))) {
                            // selectItem receives several names, and the order differs between
                            // branches.
                            selectItem(StringDecoder.getInstance().decode(("ZmU3Y2QwOWZhMTBmNDJhOThhOWQ2YjVmZTMyZDZiYmNmNjE1M2E0MWVl")), StringDecoder.getInstance().decode(("Y2ZiNTIyMTZkNDNkYTljMDU0YjQxZGI4ZWM5MWYyN2Zk")), StringDecoder.getInstance().decode(("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj")));
                            acted = true;
                        } else if (name.equals(StringDecoder.getInstance().decode(("ZDU3MTRiOGExMmJjOWY1MThiOWY0MWJlNjA0MWVmMTNhZDBk")))) {
                            selectItem(StringDecoder.getInstance().decode(("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj")), StringDecoder.getInstance().decode(("ZmU3Y2QwOWZhMTBmNDJhOThhOWQ2YjVmZTMyZDZiYmNmNjE1M2E0MWVl")), StringDecoder.getInstance().decode(("Y2ZiNTIyMTZkNDNkYTljMDU0YjQxZGI4ZWM5MWYyN2Zk")));
                            acted = true;
                        } else if (name.equals(StringDecoder.getInstance().decode(("ZDcyNmMzY2Y1ODgzMTVjMzAzYzM0NmZhNmU5NDAzZTZkNWE3MDVm")))) {
                            selectItem(StringDecoder.getInstance().decode(("Y2ZiNTIyMTZkNDNkYTljMDU0YjQxZGI4ZWM5MWYyN2Zk")), StringDecoder.getInstance().decode(("ZmU3Y2QwOWZhMTBmNDJhOThhOWQ2YjVmZTMyZDZiYmNmNjE1M2E0MWVl")), StringDecoder.getInstance().decode(("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj")));
                            acted = true;
                        } else if (name.equals(StringDecoder.getInstance().decode(("Y2NlNjcyMDIxODQyMWY4YmQ3MDliMzYyYmNjYWE2ZjllZTVkYzg2OGUy")))) {
                            selectItem(StringDecoder.getInstance().decode(("ZjNkYzY4NWQ2MDZmMjcxNTg2NDY2NDZkY2YzOWVkNjZi")), StringDecoder.getInstance().decode(("ZmU3Y2QwOWZhMTBmNDJhOThhOWQ2YjVmZTMyZDZiYmNmNjE1M2E0MWVl")), StringDecoder.getInstance().decode(("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj")));
                            acted = true;
                        } else if (name.equals(StringDecoder.getInstance().decode(("YmYyODIyZGViOWJjZmUyN2Y0ODJkOTdmODdiMDVlNmNkMjcxMmZlNWM4MjE5")))) {
                            selectItem(StringDecoder.getInstance().decode(("MmVhNmQ5MjE3NTU0OTc0MzhjMzQ3ZTkzNzMyM2UzNDM1YTM1ZTQw")));
                            acted = true;
                        }
                        if (acted)
                        {
                            useItemOn(pos);
                        }
                        // Every in-range candidate gets a 100 ms pause, whether or not an item was
                        // used.
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            // The three flags are read once before the target loop. Each turns false the first
            // time its selection fails, which stops that action for the rest of the loop.
            boolean pressed = Client.getInstance().getGame().hasItem(StringDecoder.getInstance().decode(("MzhmMmQ1NzAwZDg5ZDgyZjEwZDY1OTc5ODI0OTFjYjc1NjVhY2Y1")),StringDecoder.getInstance().decode(("NDU2NjczMjdjMTcwZjNmMDEzMmUzOGYxOTFkODE2ZGZkMTEz")),StringDecoder.getInstance().decode(("YzY0Zjg4YzY1ZmJjNTgyZjllMTEzZWFkZmQzMzBkODZiMTMx")),StringDecoder.getInstance().decode(("NTY2YjViNjM2YzExMzA5N2ZhNTUzZGU0MzcwZDkxZmM5")));
            boolean pending = Client.getInstance().getGame().hasItem(StringDecoder.getInstance().decode(("NTgzZTA1ZjM1M2I3NDU4ODAwZmQ0N2YwZDNlNGRkNGYzZDJkZjk3")));
            boolean other = Client.getInstance().getGame().hasItem(StringDecoder.getInstance().decode(("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj")),StringDecoder.getInstance().decode(("ZmU3Y2QwOWZhMTBmNDJhOThhOWQ2YjVmZTMyZDZiYmNmNjE1M2E0MWVl")),StringDecoder.getInstance().decode(("Y2ZiNTIyMTZkNDNkYTljMDU0YjQxZGI4ZWM5MWYyN2Zk")),StringDecoder.getInstance().decode(("ZjNkYzY4NWQ2MDZmMjcxNTg2NDY2NDZkY2YzOWVkNjZi")));
            for (BlockPos2 pos : targets) {
                if (isValidTarget(pos)) {

                    String name = Client.getInstance().getGame().getBlockName(pos);
                    if (name.equals(StringDecoder.getInstance().decode(("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5")))) {
                        // Short-circuiting means the bot does not walk to this target once pending
                        // is false.
                        if (pending && isReachable(new Location(pos))) {
                            if (selectItem(StringDecoder.getInstance().decode(("NTgzZTA1ZjM1M2I3NDU4ODAwZmQ0N2YwZDNlNGRkNGYzZDJkZjk3")))) {
                                // Acts on the block above, which isValidTarget required to be
                                // "air".
                                useItemOn(pos.offset(0,1,0));

                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            else
                            {
                                pending = false;
                            }
                        }
                    } else {
                        if (other && isReachable(new Location(pos))) {

                            // Targets whose name equals the excluded name skip this step but can
                            // still get the step below. pressed takes selectItem's result, so one
                            // failure disables it for later targets.
                            if (pressed && !name.equals(StringDecoder.getInstance().decode(("ZTdlYTk5YzdmYjdmYjFkODNjN2UwZjgwYWM2YzQzMTNkZGFmODBk")))) {
                                pressed = selectItem(StringDecoder.getInstance().decode(("MzhmMmQ1NzAwZDg5ZDgyZjEwZDY1OTc5ODI0OTFjYjc1NjVhY2Y1")),StringDecoder.getInstance().decode(("NDU2NjczMjdjMTcwZjNmMDEzMmUzOGYxOTFkODE2ZGZkMTEz")),StringDecoder.getInstance().decode(("YzY0Zjg4YzY1ZmJjNTgyZjllMTEzZWFkZmQzMzBkODZiMTMx")),StringDecoder.getInstance().decode(("NTY2YjViNjM2YzExMzA5N2ZhNTUzZGU0MzcwZDkxZmM5")));
                                if (pressed) {
                                    useItemOn(pos.offset(0,1,0));
                                }
                            }

                            // Runs for every reachable non-matching target regardless of the
                            // pressed step above.
                            if (selectItem(StringDecoder.getInstance().decode(("N2Q0Y2ZlMTU1MDJlOTU5YjBkODI4ZGJkYmUzMDM1ZmZmYzdj")),StringDecoder.getInstance().decode(("ZmU3Y2QwOWZhMTBmNDJhOThhOWQ2YjVmZTMyZDZiYmNmNjE1M2E0MWVl")),StringDecoder.getInstance().decode(("Y2ZiNTIyMTZkNDNkYTljMDU0YjQxZGI4ZWM5MWYyN2Zk")),StringDecoder.getInstance().decode(("ZjNkYzY4NWQ2MDZmMjcxNTg2NDY2NDZkY2YzOWVkNjZi")))) {
                                useItemOn(pos.offset(0,1,0));

                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            else
                            {
                                other = false;
                            }
                        }
                    }
                }
            }

            // Emptying both lists makes the next tick scan again from origin.
            candidates.clear();
            targets.clear();

            walkTo(origin, true);
        }
    }

    /**
     * Walks to and looks at the location before measuring, so it moves the bot even when it
     * returns false. A squared distance of 8 passes; exactly 3 blocks (9) fails.
     */
    private boolean isReachable(Location location) {
        walkTo(location,true);
        lookAt(location);
        return getPosition().distanceSquared(location) < 3*3;
    }

    /**
     * A position qualifies in one of two ways. Either one of three names has "air" above and a
     * block in the 9×9 square at the same height contains a given substring. Or one other name has
     * "air" above, the item is held, and a match is found in the 3×3 square. Both squares include
     * pos itself, and the match uses contains rather than equals.
     */
    private boolean isValidTarget(BlockPos2 pos) {
        String name = Client.getInstance().getGame().getBlockName(pos);
        if ((name.equals(StringDecoder.getInstance().decode(("ZTdlYTk5YzdmYjdmYjFkODNjN2UwZjgwYWM2YzQzMTNkZGFmODBk"))) || name.equals(StringDecoder.getInstance().decode(("MjM2NmU1ZDE3ZDJhOGU2ZjMyNWRkYTYwZGUxMjc0OGYzNTYy"))) || name.equals(StringDecoder.getInstance().decode(("MzVlMGQ0ZGViNDU4MTI0YTdhMzY2MjI4YWJhZGZjMDI1MTcxYzgyNWQ1")))) && Client.getInstance().getGame().getBlockName(pos.offset(0,1,0)).equals("air"))
        {
            // Up to 81 name lookups per position; the loop stops at the first match.
            for (int x = -4; x <= 4; ++x) {
                for (int z = -4; z <= 4; ++z) {
                    if (Client.getInstance().getGame().getBlockName(pos.offset(x,0,z)).contains(StringDecoder.getInstance().decode(("NGEzMTdhZDU3YjQyYWFjZDY3MmVkNzEwNzI5ZDI3MmM5")))) {
                        return true;
                    }
                }
            }
        }
        else if (name.equals(StringDecoder.getInstance().decode(("OWYyNjY5Y2I4ZTdkN2I1ZmNjOGQyMzA0ZmRjMDkwY2ExYTJhNWQ4NDE5"))) && Client.getInstance().getGame().getBlockName(pos.offset(0,1,0)).equals("air") && Client.getInstance().getGame().hasItem(StringDecoder.getInstance().decode(("NTgzZTA1ZjM1M2I3NDU4ODAwZmQ0N2YwZDNlNGRkNGYzZDJkZjk3"))))
        {
            for (int x = -1; x <= 1; ++x) {
                for (int z = -1; z <= 1; ++z) {
                    if (Client.getInstance().getGame().getBlockName(pos.offset(x,0,z)).contains(StringDecoder.getInstance().decode(("NGEzMTdhZDU3YjQyYWFjZDY3MmVkNzEwNzI5ZDI3MmM5")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isHarvestable(BlockPos2 pos) {
        String name = Client.getInstance().getGame().getBlockName(pos);
        // Requires the same name both at pos and directly below it, so a lone block of that kind
        // is not harvested.
        if (name.equals(StringDecoder.getInstance().decode(("NTgzZTA1ZjM1M2I3NDU4ODAwZmQ0N2YwZDNlNGRkNGYzZDJkZjk3"))) && Client.getInstance().getGame().getBlockName(pos.offset(0,-1,0)).equals(StringDecoder.getInstance().decode(("NTgzZTA1ZjM1M2I3NDU4ODAwZmQ0N2YwZDNlNGRkNGYzZDJkZjk3"))))
        {
            return true;
        }
        else if (name.equals(StringDecoder.getInstance().decode(("Y2YzMzNiOThiMjc4YTI4ODc4YTIzYzBmYmM0YjUxOWI3MGQ0"))) || name.equals(StringDecoder.getInstance().decode(("ZGRlZDczYjYwODdhMjUzMzcwNTE0YmY4ZGMzMTQ0YjI2ODIyZTI1YmYyYzll"))))
        {
            return true;
        }
        else if (name.equals(StringDecoder.getInstance().decode(("MDllOTFlMDg2ZjcxMGZiNTk1NTQ3MTI3NmRjZjcyYTkw"))) || name.equals(StringDecoder.getInstance().decode(("ZDU3MTRiOGExMmJjOWY1MThiOWY0MWJlNjA0MWVmMTNhZDBk"))) || name.equals(StringDecoder.getInstance().decode(("ZDcyNmMzY2Y1ODgzMTVjMzAzYzM0NmZhNmU5NDAzZTZkNWE3MDVm"))))
        {
            // The age property is compared as a string, so only the exact text "7" passes.
            if (Client.getInstance().getGame().getBlockProperties(pos).get("age").equals("7")) {
                return true;
            }
        }
        else if ((name.equals(StringDecoder.getInstance().decode(("YmYyODIyZGViOWJjZmUyN2Y0ODJkOTdmODdiMDVlNmNkMjcxMmZlNWM4MjE5"))) || name.equals(StringDecoder.getInstance().decode(("Y2NlNjcyMDIxODQyMWY4YmQ3MDliMzYyYmNjYWE2ZjllZTVkYzg2OGUy")))))
        {
            // These two names pass only at the exact age "3".
            if (Client.getInstance().getGame().getBlockProperties(pos).get("age").equals("3")) {
                return true;
            }
        }
        // Any name not listed above, or a listed one at another age, falls through to false.
        return false;
    }




}
