/*
 * Output slot of a crafting grid. It refuses placed items, counts taken items for
 * ItemStack.onCrafting and awards stats by the kind of item produced. On each take it removes one
 * item from every filled grid cell. Leftovers that the recipe manager reports for the grid go back
 * into emptied cells or to the player.
 */
package unnamed;

public class CraftingResultSlot extends ContainerSlot {
    private final CraftingInventory craftMatrix;
    private final PlayerEntity player;
    private int xpCount;

    public CraftingResultSlot(PlayerEntity player, CraftingInventory craftMatrix, SlotContainer inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.player = player;
        this.craftMatrix = craftMatrix;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack takeStack(int amount) {
        if (this.hasStack()) {
            // Capped by the slot's stack size, as in the merchant result slot.
            xpCount += Math.min(amount, getStack().stackSize);
        }

        return super.takeStack(amount);
    }

    @Override
    protected void growStack(ItemStack stack, int amount) {
        this.xpCount += amount;
        this.onCrafting(stack);
    }

    @Override
    protected void onCrafting(ItemStack stack) {
        // Only a positive count is reported to the stack, and the count is reset even when it was
        // zero.
        if (xpCount > 0) {
            stack.onCrafting(player.world, player, xpCount);
        }

        xpCount = 0;
        if (stack.getItem() == Item.getItemFromBlock(Blocks.CRAFTING_TABLE)) {
            player.addStat(AchievementList.buildWorkBench);
        }

        if (stack.getItem() instanceof PickaxeItem) {
            player.addStat(AchievementList.buildPickaxe);
        }

        if (stack.getItem() == Item.getItemFromBlock(Blocks.FURNACE)) {
            player.addStat(AchievementList.buildFurnace);
        }

        if (stack.getItem() instanceof ShovelItem) {
            player.addStat(AchievementList.buildShovel);
        }

        if (stack.getItem() == Items.bread) {
            player.addStat(AchievementList.makeBread);
        }

        if (stack.getItem() == Items.cake) {
            player.addStat(AchievementList.bakeCake);
        }

        // Any pickaxe whose material is not WOOD earns this, on top of the plain pickaxe stat
        // above.
        if (stack.getItem() instanceof PickaxeItem && ((PickaxeItem) stack.getItem()).getToolMaterial() != ToolMaterial.WOOD) {
            player.addStat(AchievementList.buildBetterPickaxe);
        }

        if (stack.getItem() instanceof ItemSword) {
            player.addStat(AchievementList.buildSword);
        }

        if (stack.getItem() == Item.getItemFromBlock(Blocks.ENCHANTING_TABLE)) {
            player.addStat(AchievementList.enchantments);
        }

        if (stack.getItem() == Item.getItemFromBlock(Blocks.BOOKSHELF)) {
            player.addStat(AchievementList.bookcase);
        }

        if (stack.getItem() == Items.GOLDEN_APPLE && stack.getItemDamage() == 1) {
            player.addStat(AchievementList.overpowered);
        }
    }

    @Override
    public void onTake(PlayerEntity player, ItemStack stack) {
        onCrafting(stack);
        // Leftovers are computed before any cell is reduced, so they reflect the grid that
        // produced the result.
        ItemStack[] remaining = CraftingManager.getInstance().getRemainingItems(craftMatrix, player.world);
        for (int i = 0; i < remaining.length; i++) {
            ItemStack stack1 = craftMatrix.getItem(i);
            ItemStack stack2 = remaining[i];
            if (stack1 != null) {
                // Takes one item from each occupied cell.
                craftMatrix.getItemCapped(i, 1);
            }

            if (stack2 != null) {
                // A leftover fills its cell only if the cell is now empty. Otherwise it goes to
                // the player's inventory, and it is dropped if the inventory has no room.
                if (craftMatrix.getItem(i) == null) {
                    craftMatrix.setItem(i, stack2);
                } else if (!this.player.inventory.addItemStackToInventory(stack2)) {
                    this.player.dropPlayerItemWithRandomChoice(stack2, false);
                }
            }
        }
    }
}
