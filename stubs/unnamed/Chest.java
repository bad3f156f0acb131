/* Stand-in for the game's ender chest lid (the host); only the members this project calls. */
package unnamed;

/** Counts the players who have the chest open; any player may use it. */
public class Chest {
    public int openCount;

    public boolean canPlayerUse(PlayerEntity player) {
        return true;
    }

    public void playerOpened() {
        openCount++;
    }

    public void playerClosed() {
        openCount--;
    }
}
