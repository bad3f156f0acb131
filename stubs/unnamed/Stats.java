/* Stand-in for the game's Stats (the host); only the members this project calls. */
package unnamed;

public class Stats {
    public static final String giftGiven = "stat.giftGiven";
}
