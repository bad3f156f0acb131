package unnamed;

/**
 * Truncates the slider value to an int, stores it as the owner's green field, and saves settings
 * at once.
 */
class GreenListener implements ActionListener {
    final ColorSettingsModule owner;
    GreenListener(ColorSettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(Component component) {
        owner.green = (int) component.getValue();
        owner.saveSettings();
    }
}
