package unnamed;

public class FallCompensator extends Module {
    Slider speedSlider = null;
    private int maxPerTick;
    private double lastFallSpeed;
    private long lastUpdateMs = 0;
    private int pendingFallCompensation = 0;

    public FallCompensator() {
        super(StringDecoder.getInstance().decode("MDVlMmI1NzhmYmZhOWU3MzE5OTc2ODBhNjJkY2M2YjBhOGNjOGU3YzVlMWZm"));
        maxPerTick = getSettingsData().getInt(StringDecoder.getInstance().decode("YTM5MmZmZmYyYWVlNjg1MDdkZmQ5YjJhMjI5NTcxMzhkMGExNTQyNjc3NjQy"), 100);
    }

    public void setMaxPerTick(int maxPerTick) {
        this.maxPerTick = maxPerTick;
        saveSettings();
    }

    @Override
    public void saveSettings() {
        SettingsData tag = buildSettingsData();
        tag.setInt(StringDecoder.getInstance().decode("YTM5MmZmZmYyYWVlNjg1MDdkZmQ5YjJhMjI5NTcxMzhkMGExNTQyNjc3NjQy"), maxPerTick);
        saveData(tag);
    }

    @Override
    public void onTick() {

        if (enabled) {

            Player me = Client.getInstance().getPlayerController().getPlayer();
            // not yet initialised: start from the resting vertical motion
            if (lastFallSpeed == 0) {
                lastFallSpeed = me.restMotionY;
            }

            if (Client.getInstance().getPlayerController().getPlayer().isInAir() && Client.getInstance().getPlayerController().getPlayer().fallDistance > 17 && Client.getInstance().getPlayerController().getPlayer().onGround) {
                if (me.motionY != lastFallSpeed) {
                    double diff = 0;
                    if (me.motionY < lastFallSpeed) {
                        diff = lastFallSpeed - me.motionY;
                    }
                    // vertical motion dropped: queue packets in proportion to the drop
                    if (diff != 0) {
                        pendingFallCompensation += (diff * 80);
                    }
                }

                lastFallSpeed = me.motionY;

                if (pendingFallCompensation > 0) {
                    int toCompensate = Math.min(maxPerTick, pendingFallCompensation);

                    for (int i = 0; i < toCompensate; i++) {
                        Client.getInstance().getGame().sendOnGround(Client.getInstance().getPlayerController().getPlayer().onGround);
                        pendingFallCompensation--;
                    }
                    lastUpdateMs = System.currentTimeMillis();
                } else {

                    if (lastFallSpeed != me.restMotionY) {
                        if (System.currentTimeMillis() - lastUpdateMs > 200) {
                            lastFallSpeed = me.restMotionY;
                        }
                    }
                }
            } else {
                pendingFallCompensation = 0;
            }
        } else {
            lastFallSpeed = 0;
        }
    }

    @Override
    public int render(ClickGui gui, int x, int y, boolean regen) {
        if (regen || speedSlider == null) {
            speedSlider = new Slider(x + 115, y, 1, 100, maxPerTick, false);
        }

        gui.drawString(StringDecoder.getInstance().decode("MWZkMGI2NWUzZDFlYTRlZmI4MGQyN2JjZTYzOTkwNmEyYTIyZDJkOTIw"), x + 5, y, -1);

        speedSlider.render(gui);

        if (speedSlider.hasChanged()) {
            setMaxPerTick((int) speedSlider.getValue());
        }

        return 25;
    }

    @Override
    public void onMouse(int x, int y, int btn) {
        speedSlider.mouseClicked(x, y, btn);
    }

    @Override
    public void onMouseDragged(int x, int y, int btn, long dur) {
        speedSlider.mouseDragged(x, y, btn, dur);
    }

    @Override
    public void onMouseReleased(int x, int y, int btn) {
        speedSlider.mouseReleased(x, y, btn);
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("ZDdjOGU3NmM2ZTlhYTZlYTQxZjI3Nzk5MGYyODNkOWQ1MTJmYTFlZDUy");
    }
}
