/*
 * A horizontal slider from min to max: a click on it or a drag after the click sets the value from
 * the mouse x; whole numbers unless decimal. Each change is reported to the listener, if any, and
 * flagged for hasChanged.
 */
package unnamed;

/**
 * Whole-number sliders print the value cast to long, which drops any fraction, while decimal ones
 * print two places.
 */
public class Slider extends Component {
    public static final int WIDTH = 150;
    public static final int HEIGHT = 10;

    private final int x;
    private final int y;
    private final double min;
    private final double max;
    private final boolean decimal;
    private final ActionListener listener;
    private double value;
    private boolean dragging;
    private boolean changed;

    public Slider(int x, int y, double min, double max, double value, boolean decimal, ActionListener listener) {
        this.x = x;
        this.y = y;
        this.min = min;
        this.max = max;
        this.value = value;
        this.decimal = decimal;
        this.listener = listener;
    }

    public Slider(int x, int y, double min, double max, double value, boolean decimal) {
        this(x, y, min, max, value, decimal, null);
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    /** True once after each change. */
    public boolean hasChanged() {
        // Reading clears the flag, so one caller takes each change, and a second call with no new
        // change returns false.
        boolean c = changed;
        changed = false;
        return c;
    }

    @Override
    public void render(Screen screen) {
        // The knob sits at the value's fraction of the range times WIDTH: with min 0, max 10 and
        // value 5 it lands at x + 75.
        int knob = x + (int) ((value - min) / (max - min) * WIDTH);
        screen.drawGradientRect(x, y, x + WIDTH, y + HEIGHT, 0x80666666, 0x80666666);
        screen.drawGradientRect(knob - 1, y, knob + 1, y + HEIGHT, 0xffffffff, 0xffffffff);
        screen.drawString(decimal ? String.format("%.2f", value) : String.valueOf((long) value), x + WIDTH + 5, y + 1, 0xffffffff);
    }

    @Override
    public void mouseClicked(int mx, int my, int btn) {
        // Only button 0 inside the bounds, edges included, starts a drag.
        if (btn == 0 && mx >= x && mx <= x + WIDTH && my >= y && my <= y + HEIGHT) {
            dragging = true;
            setFromMouse(mx);
        }
    }

    @Override
    public void mouseDragged(int mx, int my, int btn, long time) {
        if (dragging) {
            setFromMouse(mx);
        }
    }

    @Override
    public void mouseReleased(int mx, int my, int btn) {
        // A release of any button ends the drag, not only button 0.
        dragging = false;
    }

    private void setFromMouse(int mx) {
        // The mouse offset is clamped to 0..WIDTH before scaling: with x 10, min 0 and max 10, mx
        // 85 gives 75 / 150 * 10 = 5, and mx 300 gives max.
        double v = min + (double) Math.max(0, Math.min(WIDTH, mx - x)) / WIDTH * (max - min);
        if (!decimal) {
            v = Math.round(v);
        }
        // The listener and the flag fire only on a real change, so dragging within one rounded
        // step reports nothing.
        if (v != value) {
            value = v;
            changed = true;
            if (listener != null) {
                listener.onValueChange(this);
            }
        }
    }
}
