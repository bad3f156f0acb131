/* Stand-in for the game's Potions (the host); only the members this project calls. */
package unnamed;

public class Potions {
    public static final Potion JUMP = new Potion(8);
    public static final Potion NAUSEA = new Potion(9);
    public static final Potion REGENERATION = new Potion(10);
    public static final Potion RESISTANCE = new Potion(11);
    public static final Potion FIRE_RESISTANCE = new Potion(12);
    public static final Potion HUNGER = new Potion(17);
    public static final Potion POISON = new Potion(19);
    public static final Potion ABSORPTION = new Potion(22);
}
