/* Stand-in for the game's trade offer (the host); only the members this project calls. */
package unnamed;

public class TradeOffer {
    public final ItemStack stack;
    public final int minLevel;
    public final int maxLevel;
    public final int rarity;

    public TradeOffer(ItemStack stack, int minLevel, int maxLevel, int rarity) {
        this.stack = stack;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.rarity = rarity;
    }
}
