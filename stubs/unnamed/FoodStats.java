/* Stand-in for the game's FoodStats (the host); only the members this project calls. */
package unnamed;

public class FoodStats {
    /** Items eaten, in order. */
    public final java.util.List<Item> eaten = new java.util.ArrayList<Item>();

    public void addStats(Item food, ItemStack stack) {
        eaten.add(food);
    }
}
