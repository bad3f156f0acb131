/*
 * A checkbox: a click on its box flips the state, reports it to the listener, if any, and flags it
 * for hasChanged.
 */
package unnamed;

public class Checkbox extends Component {
    public static final int SIZE = 10;

    private final int x;
    private final int y;
    private final ActionListener listener;
    private boolean checked;
    private boolean changed;

    public Checkbox(int x, int y, boolean checked, ActionListener listener) {
        this.x = x;
        this.y = y;
        this.checked = checked;
        this.listener = listener;
    }

    public Checkbox(int x, int y, boolean checked) {
        this(x, y, checked, null);
    }

    @Override
    public double getValue() {
        return checked ? 1 : 0;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /** True once after each change. */
    public boolean hasChanged() {
        boolean c = changed;
        changed = false;
        return c;
    }

    @Override
    public void render(Screen screen) {
        screen.drawGradientRect(x, y, x + SIZE, y + SIZE, 0x80666666, 0x80666666);
        if (checked) {
            screen.drawGradientRect(x + 2, y + 2, x + SIZE - 2, y + SIZE - 2, 0xffffffff, 0xffffffff);
        }
    }

    @Override
    public void mouseClicked(int mx, int my, int btn) {
        if (btn == 0 && mx >= x && mx <= x + SIZE && my >= y && my <= y + SIZE) {
            checked = !checked;
            changed = true;
            if (listener != null) {
                listener.onValueChange(this);
            }
        }
    }
}
