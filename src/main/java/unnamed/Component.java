/*
 * A clickable GUI widget (button, slider, checkbox) that reports to an ActionListener.
 */
package unnamed;

abstract class Component {

    /** The slider's current value. */
    public abstract double getValue();

    /** The checkbox's current state. */
    public abstract boolean isChecked();

    public abstract void mouseClicked(int x, int y, int btn);

    public abstract void render(Screen screen);

    /** Mouse moved with a button held; only a slider follows it. */
    public void mouseDragged(int x, int y, int btn, long time) {
    }

    public void mouseReleased(int x, int y, int btn) {
    }
}
