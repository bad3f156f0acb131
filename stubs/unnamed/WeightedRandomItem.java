/* Stand-in for the game's WeightedRandomItem (the host); only the members this project calls. */
package unnamed;

public class WeightedRandomItem {
    protected int weight;

    public WeightedRandomItem(int weight) {
        this.weight = weight;
    }
}
