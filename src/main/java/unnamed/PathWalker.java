package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class PathWalker extends Module {
    private double pathStep, searchRange;
    private boolean stopOnBlock, useDiagonal, collectItems, autoWalk;

    public PathWalker() {
        super(StringDecoder.getInstance().decode("ZjQ0OTIwYjFiYzBhOTdkOGE4YWI3NTEyOTdmYjRkNTE1YzI2ZmUzYmFm"));
        SettingsData cfg = getSettingsData();
        pathStep = cfg.getDouble(StringDecoder.getInstance().decode("OWU1ODM2YzUzOWNhNTY4ZjUxYjVkMmUxMmNkZjVlZTg5Njk1MTMy"), 5);
        searchRange = cfg.getDouble(StringDecoder.getInstance().decode("OGQyNGE3OTM5ZThkMzgyZmUxMWNlZDZjN2UwNDM5MTJhMjNl"), 100);
        stopOnBlock = cfg.getBoolean(StringDecoder.getInstance().decode("ZGE4Yjg2Nzk3MmQ4YzVmMGYwZjc1Mzg5ZDNiZjVhM2VjNGM4"), true);
        useDiagonal = cfg.getBoolean(StringDecoder.getInstance().decode("YThiMjFkNzJmN2YzNzg2MTIyZDJjN2Q2NGZjMWU4Njdl"), true);
        collectItems = cfg.getBoolean(StringDecoder.getInstance().decode("Y2U4ZWQ0ZGZiZDc3MTI4NGFkYjczZGE2NjAyMzYxNGI3"), false);
        autoWalk = cfg.getBoolean(StringDecoder.getInstance().decode("YjA1NDRjODVlN2Y0NWRlZTRjM2JjM2E5ZTlkMGVkZmI0"), false);
        if (pathStep == 0) {
            pathStep = 5;
        }
    }

    public double getSearchRange() {
        return searchRange;
    }

    public double getPathStep() {
        return pathStep;
    }

    public void setPathStep(double pathStep) {
        this.pathStep = pathStep;
        saveSettings();
    }

    public void setSearchRange(double searchRange) {
        this.searchRange = searchRange;
        saveSettings();
    }

    public boolean isStopOnBlock() {
        return stopOnBlock;
    }

    public void setStopOnBlock(boolean stopOnBlock) {
        this.stopOnBlock = stopOnBlock;
        saveSettings();
    }

    public void setUseDiagonal(boolean useDiagonal) {
        this.useDiagonal = useDiagonal;
        saveSettings();
    }

    public boolean isCollectItems() {
        return collectItems;
    }

    public void setCollectItems(boolean go) {
        this.collectItems = go;
        saveSettings();
    }

    public void setAutoWalk(boolean go) {
        this.autoWalk = go;
        saveSettings();
    }

    @Override
    public void saveSettings() {
        SettingsData tag = buildSettingsData();
        tag.setDouble(StringDecoder.getInstance().decode("OWU1ODM2YzUzOWNhNTY4ZjUxYjVkMmUxMmNkZjVlZTg5Njk1MTMy"), pathStep);
        tag.setBoolean(StringDecoder.getInstance().decode("ZGE4Yjg2Nzk3MmQ4YzVmMGYwZjc1Mzg5ZDNiZjVhM2VjNGM4"), stopOnBlock);
        tag.setDouble(StringDecoder.getInstance().decode("OGQyNGE3OTM5ZThkMzgyZmUxMWNlZDZjN2UwNDM5MTJhMjNl"), searchRange);
        tag.setBoolean(StringDecoder.getInstance().decode("YThiMjFkNzJmN2YzNzg2MTIyZDJjN2Q2NGZjMWU4Njdl"), useDiagonal);
        tag.setBoolean(StringDecoder.getInstance().decode("Y2U4ZWQ0ZGZiZDc3MTI4NGFkYjczZGE2NjAyMzYxNGI3"), collectItems);
        tag.setBoolean(StringDecoder.getInstance().decode("YjA1NDRjODVlN2Y0NWRlZTRjM2JjM2E5ZTlkMGVkZmI0"), autoWalk);
        saveData(tag);
    }

    private ArrayList<Location> path = new ArrayList<>();

    /** Each game tick: the auto walk to the block the player looks at. */
    @Override
    public void onTick() {
        autoWalkStep();
    }

    public boolean pathToTarget(Entity targ) {
        if (!enabled) {
            return false;
        }
        path.clear();
        Location ploc = new Location(targ.posX, targ.posY, targ.posZ), cur, tar;
        Location off = ploc.add(-Client.getInstance().getPlayerController().getPlayer().lastPosX, -Client.getInstance().getPlayerController().getPlayer().lastPosY,
                -Client.getInstance().getPlayerController().getPlayer().lastPosZ);
        new Random();
        if (off.lengthSquared() > 5 * 5) {
            cur = new Location(Client.getInstance().getPlayerController().getPlayer().lastPosX, Client.getInstance().getPlayerController().getPlayer().lastPosY, Client.getInstance().getPlayerController().getPlayer().lastPosZ);
            tar = new Location(targ.posX, targ.posY, targ.posZ);
            path = findPath(cur, tar, useDiagonal, 2);
        } else {
            return false;
        }
        for (Location t : path) {
            Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
            Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
            Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
            Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
        }
        return !stopOnBlock;
    }

    public void followPath() {
        if (path.isEmpty() || !enabled) {
            return;
        }
        Collections.reverse(path);
        if (collectItems) {
            for (Entity target : Client.getInstance().getGame().getLoadedEntities()) {
                if (path.get(0).distanceSquared(new Location(target.posX, target.posY, target.posZ)) < 7 * 7 && isValidTarget(target)) {
                    Client.getInstance().getGame().interactWith(target.getEntityId(), true);
                }
            }
        }
        for (Location t : path) {
            Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
            Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
            Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
            Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
        }

        Client.getInstance().getGame().sendPosition(Client.getInstance().getPlayerController().getPlayer().posX, Client.getInstance().getPlayerController().getPlayer().posY,
                Client.getInstance().getPlayerController().getPlayer().posZ, true);
        Client.getInstance().getPlayerController().getPlayer().lastPosX = Client.getInstance().getPlayerController().getPlayer().posX;
        Client.getInstance().getPlayerController().getPlayer().lastPosY = Client.getInstance().getPlayerController().getPlayer().posY;
        Client.getInstance().getPlayerController().getPlayer().lastPosZ = Client.getInstance().getPlayerController().getPlayer().posZ;
    }

    public void autoWalkStep() {
        if (!autoWalk || !enabled || Client.getInstance().getGame().getLookedAtBlock() == null) {
            return;
        }
        path.clear();
        Location ta = new Location(Client.getInstance().getGame().getLookedAtBlock()).add(0.5D, 1, 0.5D);
        Location off = new Location(ta.x - Client.getInstance().getPlayerController().getPlayer().posX, ta.y - Client.getInstance().getPlayerController().getPlayer().posY,
                ta.z - Client.getInstance().getPlayerController().getPlayer().posZ);
        if (off.lengthSquared() > 5 * 5) {
            path = findPath(new Location(Client.getInstance().getPlayerController().getPlayer().posX, Client.getInstance().getPlayerController().getPlayer().posY, Client.getInstance().getPlayerController().getPlayer().posZ), ta, useDiagonal, 2);
            for (Location t : path) {
                Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
                Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
                Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
                Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
            }
        }
    }

    public void stepBack() {
        if (!autoWalk || !enabled) {
            return;
        }
        if (!path.isEmpty()) {
            Collections.reverse(path);
            path.remove(0);
            for (Location t : path) {
                Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
                Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
                Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
                Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
            }
            Client.getInstance().getGame().sendPosition(Client.getInstance().getPlayerController().getPlayer().posX, Client.getInstance().getPlayerController().getPlayer().posY,
                    Client.getInstance().getPlayerController().getPlayer().posZ, true);
            Client.getInstance().getPlayerController().getPlayer().lastPosX = Client.getInstance().getPlayerController().getPlayer().posX;
            Client.getInstance().getPlayerController().getPlayer().lastPosY = Client.getInstance().getPlayerController().getPlayer().posY;
            Client.getInstance().getPlayerController().getPlayer().lastPosZ = Client.getInstance().getPlayerController().getPlayer().posZ;
        }
    }

    public boolean walkToBlock(int x, int y, int z, String side) {
        if (!autoWalk || !enabled) {
            return false;
        }
        Location ta = new Location(x, y, z).add(0.5D, 1, 0.5D);
        Location off = new Location(ta.x - Client.getInstance().getPlayerController().getPlayer().posX, ta.y - Client.getInstance().getPlayerController().getPlayer().posY,
                ta.z - Client.getInstance().getPlayerController().getPlayer().posZ);
        if (off.lengthSquared() > 5 * 5) {
            path = findPath(new Location(Client.getInstance().getPlayerController().getPlayer().posX, Client.getInstance().getPlayerController().getPlayer().posY, Client.getInstance().getPlayerController().getPlayer().posZ), ta, useDiagonal, 3);
            if (path.isEmpty()) {
                return true;
            }
            for (Location t : path) {
                Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
                Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
                Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
                Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
            }

            BlockPos2 pos = new BlockPos2(x, y, z);
            BlockSide face = BlockSide.valueOf(side.toUpperCase());

            Client.getInstance().getGame().sendBlockAction(true, pos, face);
            Client.getInstance().getGame().sendBlockAction(false, pos, face);

            Collections.reverse(path);
            path.remove(0);

            for (Location t : path) {
                Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
                Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
                Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
                Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
            }
        } else {
            return false;
        }
        return true;
    }

    public void recalcPath() {
        Player me = Client.getInstance().getPlayerController().getPlayer();
        Location off = new Location(me.posX - me.lastPosX, me.posY - me.lastPosY, me.posZ - me.lastPosZ);
        if (off.lengthSquared() > 1) {
            path = findPath(new Location(me.lastPosX, me.lastPosY, me.lastPosZ), new Location(me.posX, me.posY, me.posZ), useDiagonal, 2);
            for (Location t : path) {
                Client.getInstance().getGame().sendPosition(t.x, t.y, t.z, true);
                Client.getInstance().getPlayerController().getPlayer().lastPosX = t.x;
                Client.getInstance().getPlayerController().getPlayer().lastPosY = t.y;
                Client.getInstance().getPlayerController().getPlayer().lastPosZ = t.z;
            }
            Client.getInstance().getGame().sendPosition(me.posX, me.posY, me.posZ, true);
            me.stop();
        }
    }

    public boolean isValidTarget(Entity target) {
        if (!(target instanceof ItemEntity)) {
            return false;
        }
        if (target.getEntityId() == Client.getInstance().getPlayerController().getPlayer().getEntityId()) {
            return false;
        }
        if (target.isDead) {
            return false;
        }
        if (target.ticksExisted < 40) {
            return false;
        }
        return true;
    }

    public ArrayList<Location> findPath(Location a, Location b, boolean diagonals, double searchDist) {
        ArrayList<Location> locs = new ArrayList<>();
        Location toGo = b.add(-a.x, -a.y, -a.z), add;
        Random rand = new Random();
        if (toGo.lengthSquared() <= 5 * 5 && !diagonals) {
            return locs;
        }
        if (!diagonals) {
            double dist = toGo.length();
            Location dir = toGo.normalize().scale(getPathStep());
            Location cur = a;
            for (double i = 0; i < dist - getPathStep(); i += getPathStep()) {
                cur = cur.plus(dir);
                add = cur.add(rand.nextInt(10) * 0.001, rand.nextInt(10) * 0.001 + 1, rand.nextInt(10) * 0.001);

                locs.add(add);
            }
        } else {
            Location orig = a;
            if (!Client.getInstance().getGame().isPassable(new BlockPos2(orig))) {
                orig = orig.add(0, 1, 0);
            }
            PathFinder pf = new PathFinder(orig, b);
            pf.setAllowDiagonal(true);
            pf.setMaxDistance(searchDist);
            Location cur = null;
            Location lastSafe = null;
            // the A* reaches no farther from the goal than the start lies (plus the rounding to blocks),
            // so a shut-in goal ends at once with the closest point it reached
            pf.search((int) toGo.length() + 3, 4);
            int i = 0;
            ArrayList<Location> path = pf.getPath();
            // keep only the waypoints where walking straight on from the last kept one is too long or blocked
            for (Location t : path) {
                if (i == 0 || i == path.size() - 1) {
                    if (cur != null) {
                        locs.add(cur.add(0.5D, 0, 0.5D));
                    }
                    locs.add(t.add(0.5D, 0, 0.5D));
                    lastSafe = t;
                } else {
                    boolean canGoDirect = true;
                    if (t.distanceSquared(lastSafe) > getPathStep() * getPathStep()) {
                        canGoDirect = false;
                    } else {
                        double minX = Math.min(lastSafe.x, t.x), minY = Math.min(lastSafe.y, t.y), minZ = Math.min(lastSafe.z, t.z);
                        double maxX = Math.max(lastSafe.x, t.x), maxY = Math.max(lastSafe.y, t.y), maxZ = Math.max(lastSafe.z, t.z);
                        for (int x = (int) minX; x <= maxX; x++) {
                            for (int y = (int) minY; y <= maxY; y++) {
                                for (int z = (int) minZ; z <= maxZ; z++) {
                                    if (!PathFinder.isPassable(new Location(x, y, z), false, true)) {
                                        canGoDirect = false;
                                        break;
                                    }
                                }
                                if (!canGoDirect) {
                                    break;
                                }
                            }
                            if (!canGoDirect) {
                                break;
                            }
                        }
                    }
                    if (!canGoDirect) {
                        locs.add(cur.add(0.5D, 0, 0.5D));
                        lastSafe = cur;
                    }
                }
                cur = t;
                i++;
            }
        }
        return locs;
    }

    Slider sliderPathStep = null, sliderSearchRange = null;
    Checkbox stopBlockToggle = null, diagonalToggle = null, collectToggle = null, autoWalkToggle = null;

    @Override
    public int render(ClickGui gui, int x, int y, boolean regen) {

        if (regen || sliderPathStep == null || sliderSearchRange == null || stopBlockToggle == null || diagonalToggle == null || collectToggle == null) {
            sliderPathStep = new Slider(x + 115, y, 0.1, 7, pathStep, true);
            sliderSearchRange = new Slider(x + 115, y + 20, 7, 100, searchRange, true);
            stopBlockToggle = new Checkbox(x + 20 + Client.getInstance().getGame()
                    .getStringWidth(StringDecoder.getInstance()
                            .decode("ZjkzZTdjZTBmMzA2NTMyZWI5MDlkZjZjZWFiYjA5ZGZjYmVmMTIwY2Q3MWQx")),
                    y + 40, stopOnBlock);
            diagonalToggle = new Checkbox(x + 20 + Client.getInstance().getGame().getStringWidth(StringDecoder.getInstance().decode("ZDBiY2MzZjlhOTZmZTkxMTRjN2VmM2FiNDNjMjM0OTli")), y + 60, useDiagonal);
            collectToggle = new Checkbox(x + 20 + Client.getInstance().getGame().getStringWidth(StringDecoder.getInstance().decode("NDIwYTVjNzlhYTYyYmEzNjBlMTUxZjI2NTUxNWRjYzBhYWYy")), y + 80, collectItems);
            autoWalkToggle = new Checkbox(x + 20 + Client.getInstance().getGame().getStringWidth(StringDecoder.getInstance().decode("NGQ1NDMyY2YyOWUwYTI1MzJhMTk3MzY1MjZkNzllYzU2MjdhMTIy")), y + 100,
                    autoWalk);
        }

        gui.drawString(StringDecoder.getInstance().decode("ZWY4N2MxODYxYTIwNTg0MjEwYmM5YWZjZDE3MWU4NDI5Yjg0NTIyNjY4M2Uw"), x + 5, y, -1);
        gui.drawString(StringDecoder.getInstance().decode("YmYxNDg2OGUxZGFkODQ2NmEyZjEyNjBmODI3NmUyNjdkMGQ3YzU4"), x + 5, y + 20, -1);
        gui.drawString(StringDecoder.getInstance().decode("ZjkzZTdjZTBmMzA2NTMyZWI5MDlkZjZjZWFiYjA5ZGZjYmVmMTIwY2Q3MWQx"), x + 5, y + 40, -1);
        gui.drawString(StringDecoder.getInstance().decode("ZDBiY2MzZjlhOTZmZTkxMTRjN2VmM2FiNDNjMjM0OTli"), x + 5, y + 60, -1);
        gui.drawString(StringDecoder.getInstance().decode("NDIwYTVjNzlhYTYyYmEzNjBlMTUxZjI2NTUxNWRjYzBhYWYy"), x + 5, y + 80, -1);
        gui.drawString(StringDecoder.getInstance().decode("NGQ1NDMyY2YyOWUwYTI1MzJhMTk3MzY1MjZkNzllYzU2MjdhMTIy"), x + 5, y + 100, -1);

        sliderPathStep.render(gui);
        sliderSearchRange.render(gui);
        stopBlockToggle.render(gui);
        diagonalToggle.render(gui);
        collectToggle.render(gui);
        autoWalkToggle.render(gui);

        if (sliderPathStep.hasChanged()) {
            setPathStep(sliderPathStep.getValue());
        }

        if (sliderSearchRange.hasChanged()) {
            setSearchRange(sliderSearchRange.getValue());
        }

        if (stopBlockToggle.hasChanged()) {
            setStopOnBlock(stopBlockToggle.isChecked());
        }

        if (diagonalToggle.hasChanged()) {
            setUseDiagonal(diagonalToggle.isChecked());
        }

        if (collectToggle.hasChanged()) {
            setCollectItems(collectToggle.isChecked());
        }

        if (autoWalkToggle.hasChanged()) {
            setAutoWalk(autoWalkToggle.isChecked());
        }

        return 125;
    }

    @Override
    public void onMouse(int x, int y, int btn) {
        sliderPathStep.mouseClicked(x, y, btn);
        sliderSearchRange.mouseClicked(x, y, btn);
        stopBlockToggle.mouseClicked(x, y, btn);
        diagonalToggle.mouseClicked(x, y, btn);
        collectToggle.mouseClicked(x, y, btn);
        autoWalkToggle.mouseClicked(x, y, btn);
    }

    @Override
    public void onMouseDragged(int x, int y, int btn, long dur) {
        sliderPathStep.mouseDragged(x, y, btn, dur);
        sliderSearchRange.mouseDragged(x, y, btn, dur);
    }

    @Override
    public void onMouseReleased(int x, int y, int btn) {
        sliderPathStep.mouseReleased(x, y, btn);
        sliderSearchRange.mouseReleased(x, y, btn);
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("YTdkNDI5NTQyZDdlZDY5NTA1MjNmMmZjOTNmZDJmMTE4ZmQ3MWYzMGNkZGU1");
    }
}
