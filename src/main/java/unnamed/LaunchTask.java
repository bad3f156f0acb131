/*
 * Lets the entry fill a new item, selects it and resets the game. After five seconds it clears the
 * selection and shows the menu screen. An interrupt only prints its trace and the rest
 * still runs.
 */
package unnamed;

class LaunchTask implements Runnable{

    final LaunchHandler handler;

    LaunchTask(LaunchHandler handler){
        this.handler = handler;
    }

    @Override
    public void run() {
        ItemStack toolkit = new ItemStack();
        this.handler.entry.onSelect(toolkit);
        Client.getInstance().getInventory().setSelected(toolkit);

        Client.getInstance().getGame().reset();
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Client.getInstance().getInventory().setSelected(null);
        Client.getInstance().getPlayer().displayScreen(MenuScreen.getInstance());
    }
}
