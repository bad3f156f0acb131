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
}
