/*
 * Truncates the slider value to an int and passes it to setSpeed, which stores and saves it
 * immediately.
 */
package unnamed;

class SpeedListener implements ActionListener {

    final RainbowModule owner;
    SpeedListener(RainbowModule module) {
        this.owner = module;
    }

    @Override
    public void onValueChange(Component component) {
        owner.setSpeed((int) component.getValue());
    }
}
