package unnamed;

class ScaffoldSliderListener implements ActionListener {

    final BlockScaffold parent;

    ScaffoldSliderListener(BlockScaffold hehe) {
        this.parent = hehe;
    }

    @Override
    public void onValueChange(Component sender) {
        parent.placeCount = (int) sender.getValue();
        parent.saveSettings();
    }

}
