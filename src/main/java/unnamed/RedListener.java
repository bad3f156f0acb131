package unnamed;

/**
 * Truncates the slider value to an int, stores it as the owner's red field, and saves settings at
 * once.
 */
class RedListener implements ActionListener {

    final ColorSettingsModule owner;
    RedListener(ColorSettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(Component component) {
        owner.red = (int) component.getValue();
        owner.saveSettings();
    }
}
