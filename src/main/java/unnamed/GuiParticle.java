/*
 * A spark of the click GUI's progress bar: moves by its speed each update and leaves the GUI's
 * particle list when its life runs out.
 */
package unnamed;

public class GuiParticle {
    private final ClickGui gui;
    private double x;
    private double y;
    private final double dx;
    private final double dy;
    private int life;

    public GuiParticle(ClickGui gui, double x, double y, double dx, double dy, int life) {
        this.gui = gui;
        this.x = x;
        this.y = y;
        this.dx = dx;
        this.dy = dy;
        this.life = life;
    }

    public void update() {
        x += dx;
        y += dy;
        if (--life <= 0) {
            gui.particles.remove(this);
        }
    }

    public void render() {
        gui.drawGradientRect((int) x, (int) y, (int) x + 1, (int) y + 1, 0xffffffff, 0xffffffff);
    }
}
