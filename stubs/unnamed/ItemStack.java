/* Stand-in for the game's ItemStack (the host); only the members this project calls. */
package unnamed;

public class ItemStack {
    public int count;

    public void shrink(int amount) {
        this.count -= amount;
    }
}
