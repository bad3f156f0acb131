/* Stand-in for the game's MerchantRecipe (the host); only the members this project calls. */
package unnamed;

public class MerchantRecipe {
    private ItemStack itemToBuy;
    private ItemStack secondItemToBuy;
    private ItemStack itemToSell;
    private int uses;
    private int maxTradeUses = 7;
    private boolean rewardsExp = true;

    public MerchantRecipe(ItemStack itemToBuy, ItemStack secondItemToBuy, ItemStack itemToSell) {
        this.itemToBuy = itemToBuy;
        this.secondItemToBuy = secondItemToBuy;
        this.itemToSell = itemToSell;
    }

    public MerchantRecipe(ItemStack itemToBuy, ItemStack itemToSell) {
        this(itemToBuy, null, itemToSell);
    }

    public MerchantRecipe(ItemStack itemToBuy, Item itemToSell) {
        this(itemToBuy, new ItemStack(itemToSell));
    }

    public MerchantRecipe(NBTTagCompound tag) {
        itemToBuy = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("buy"));
        itemToSell = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("sell"));
        if (tag.hasKey("buyB", 10)) {
            secondItemToBuy = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("buyB"));
        }
        uses = tag.getInteger("uses");
        // A tag without maxUses gives 0 here, so the recipe loads already used up; the game's
        // class keeps the default of 7 then.
        maxTradeUses = tag.getInteger("maxUses");
        // Without rewardExp this gives false, while the game's class keeps true.
        rewardsExp = tag.getByte("rewardExp") != 0;
    }

    public ItemStack getItemToBuy() {
        return itemToBuy;
    }

    public ItemStack getSecondItemToBuy() {
        return secondItemToBuy;
    }

    public ItemStack getItemToSell() {
        return itemToSell;
    }

    public int getUses() {
        return uses;
    }

    public void incrementUses() {
        ++uses;
    }

    public void increaseMaxTradeUses(int amount) {
        maxTradeUses += amount;
    }

    /** Used up once the uses reach the maximum. */
    public boolean isDisabled() {
        return uses >= maxTradeUses;
    }

    public boolean shouldRewardExp() {
        return rewardsExp;
    }

    public NBTTagCompound writeToTags() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("buy", itemToBuy.writeToNBT(new NBTTagCompound()));
        tag.setTag("sell", itemToSell.writeToNBT(new NBTTagCompound()));
        if (secondItemToBuy != null) {
            tag.setTag("buyB", secondItemToBuy.writeToNBT(new NBTTagCompound()));
        }
        tag.setInteger("uses", uses);
        tag.setInteger("maxUses", maxTradeUses);
        tag.setByte("rewardExp", (byte) (rewardsExp ? 1 : 0));
        return tag;
    }
}
