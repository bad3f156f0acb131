/*
 * A labelled button; a left click on it is reported to its listener.
 */
package unnamed;

public class Button extends Component {
    public static final int WIDTH = 80;
    public static final int HEIGHT = 20;

    private final int x;
    private final int y;
    private final String label;
    private final ActionListener listener;
    /** Number a screen tells its buttons apart by. */
    public int id;

    public Button(int x, int y, String label, ActionListener listener) {
        this.x = x;
        this.y = y;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public double getValue() {
        return 0;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void render(Screen screen) {
        screen.drawGradientRect(x, y, x + WIDTH, y + HEIGHT, 0xc0101010, 0xd0101010);
        screen.drawString(label, x + 5, y + 6, 0xffffffff);
    }

    @Override
    public void mouseClicked(int mx, int my, int btn) {
        if (btn == 0 && mx >= x && mx <= x + WIDTH && my >= y && my <= y + HEIGHT) {
            listener.onValueChange(this);
        }
    }
}
