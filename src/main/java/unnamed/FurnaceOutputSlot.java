/*
 * Furnace output slot that cannot be filled by hand; it counts removed items in xpStored and turns
 * that count into experience orbs and achievements when items are taken. takeStack and growStack
 * add to the count, and spawnXp consumes it and resets it to 0.
 */
package unnamed;

public class FurnaceOutputSlot extends ContainerSlot {
    private PlayerEntity player;
    private int xpStored;

    public FurnaceOutputSlot(PlayerEntity player, SlotContainer inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.player = player;
    }

    @Override
    public boolean mayPlace(ItemStack itemstack) {
        return false;
    }

    @Override
    public ItemStack takeStack(int amount) {
        if (hasStack()) {
            // Counts what is actually removed: asking for 10 from a stack of 4 adds 4.
            xpStored += Math.min(amount, getStack().stackSize);
        }

        return super.takeStack(amount);
    }

    @Override
    public void onTake(PlayerEntity entityhuman, ItemStack itemstack) {
        spawnXp(itemstack);
        super.onTake(entityhuman, itemstack);
    }

    @Override
    protected void growStack(ItemStack itemstack, int amount) {
        xpStored += amount;
        spawnXp(itemstack);
    }

    protected void spawnXp(ItemStack itemstack) {
        itemstack.onCrafting(player.world, player, xpStored);
        if (!player.world.isRemote) {
            int xp = xpStored;
            // The count is scaled by the recipe's experience: 0 gives none, 1 or more uses the
            // count as is; e.g. 5 items at 0.35 give 1.75, so 1 point plus 1 more with 75% chance.
            float xpPerItem = FurnaceRecipes.getInstance().getSmeltingExperience(itemstack);
            if (xpPerItem == 0.0F) {
                xp = 0;
            } else if (xpPerItem < 1.0F) {
                // round the fractional experience up at random
                int roundedXp = MathHelper.floor(xp * xpPerItem);
                if (roundedXp < MathHelper.ceiling(xp * xpPerItem)
                        && Math.random() < xp * xpPerItem - roundedXp) {
                    roundedXp++;
                }

                xp = roundedXp;
            }

            while (xp > 0) {
                // Experience is split into orbs until nothing is left.
                int orbXp = ExperienceOrb.getXpSplit(xp);
                xp -= orbXp;
                player.world.spawnEntity(new ExperienceOrb(player.world, player.posX, player.posY + 0.5D,
                        player.posZ + 0.5D, orbXp));
            }
        }

        xpStored = 0;
        if (itemstack.getItem() == Items.IRON_INGOT) {
            player.addStat(AchievementList.ACQUIRE_IRON);
        }

        if (itemstack.getItem() == Items.COOKED_FISH) {
            player.addStat(AchievementList.COOK_FISH);
        }

    }
}
