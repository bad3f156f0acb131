package unnamed;

/**
 * Truncates the slider value to an int, stores it as the owner's blue field, and saves settings at
 * once.
 */
class BlueListener implements ActionListener {
    final ColorSettingsModule owner;
    BlueListener(ColorSettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(Component component) {
        owner.blue = (int) component.getValue();
        owner.saveSettings();
    }
}
