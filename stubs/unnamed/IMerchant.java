/* Stand-in for the game's IMerchant (the host); only the members this project calls. */
package unnamed;

public interface IMerchant {
    void setTradingPlayer(PlayerEntity player);

    PlayerEntity getTradingPlayer();

    MerchantRecipeList getRecipes(PlayerEntity player);

    void setRecipes(MerchantRecipeList recipes);

    void onTrade(MerchantRecipe recipe);

    void playTradeSound(ItemStack stack);
}
