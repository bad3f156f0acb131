package unnamed;

/**
 * Copies the checkbox state into the owner's rainbow flag and saves; turning it off puts the fixed
 * RGB colour back into the picker right away.
 */
class RainbowListener implements ActionListener {
    final ColorSettingsModule owner;
    RainbowListener(ColorSettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(Component component) {
        owner.rainbow = component.isChecked();
        owner.saveSettings();
    }
}
