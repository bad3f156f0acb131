/*
 * Told by a GUI component (button, slider, checkbox) when the user changes or presses it; the
 * component itself is handed over so the listener can read its value or checked state.
 */
package unnamed;

interface ActionListener {
    void onValueChange(Component component);
}
