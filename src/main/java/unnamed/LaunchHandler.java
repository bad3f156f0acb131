/*
 * Handles the launch button by starting LaunchTask on its own thread, so the five-second wait in
 * the task does not block the click handler.
 */
package unnamed;

class LaunchHandler implements ActionListener{

    final MenuEntry entry;

    LaunchHandler(MenuEntry entry){
        this.entry = entry;
    }

    @Override
    public void onValueChange(Component comp) {
        Thread launchThread = new Thread(new LaunchTask(this));
        launchThread.start();
    }
}
