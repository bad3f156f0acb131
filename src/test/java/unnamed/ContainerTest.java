/*
 * Exercises the game's container menus by building each one over a real player inventory, driving
 * it with slotClick, transferStackInSlot or its own actions, and checking where stacks end up. The
 * tests depend on one slot layout: a menu's own slots come first and the player's 36 slots follow,
 * main inventory index 9 first and the hotbar after the main rows. Shift clicks into the player
 * therefore fill from the hotbar end. The menus covered are chests, a double chest built from two
 * storage parts, ender chest saving, furnace, merchant, anvil, enchanting table, horse and player
 * inventory menus, and a bare menu with no transfer rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContainerTest {
    /** A chest part as a storage, for the double chest. */
    static class ChestPart extends IInventory implements Storage {
        /**
         * Every part holds 27 slots, so two parts make the 54-slot double chest; the custom flag
         * marks the given name as the part's own.
         */
        ChestPart(String name, boolean custom) {
            super(name, custom, 27);
        }

        /**
         * The part reports itself unpaired, ignores listeners and has no pairing, so the double
         * chest works from the two parts alone.
         */
        public boolean isPaired() {
            return false;
        }

        public void addListener(Listener listener) {
        }

        public Listener getPairing() {
            return null;
        }

        public String getTranslationKey() {
            return "container.chest";
        }

        /**
         * Opens a plain chest menu over this part only.
         */
        public Container createMenu(PlayerInventory playerInventory, PlayerEntity player) {
            return new ChestContainer(playerInventory, this, player);
        }
    }

    @Test
    public void chestShiftClickMovesStacksBetweenChestAndPlayer() {
        // The chest here is a five-slot inventory, so the menu has 41 slots: 0 to 4 for the chest
        // and 5 onward for the player.
        Player player = new Player(new World());
        IInventory chest = new IInventory("container.hopper", false, 5);
        ChestContainer container = new ChestContainer(player.inventory, chest, player);
        assertEquals(5 + 36, container.slots.size());
        player.inventory.setItem(9, new ItemStack(Items.BONE, 10));

        // Container slot 5 is main inventory index 9; a shift click fills the chest from its start.
        ItemStack moved = container.slotClick(5, 0, 1, player);
        assertEquals(10, moved.stackSize);
        assertEquals(10, chest.getItem(0).stackSize);
        assertNull(player.inventory.getItem(9));

        // Back from the chest it goes to the player slots from the end: the hotbar's last slot.
        container.slotClick(0, 0, 1, player);
        assertNull(chest.getItem(0));
        assertEquals(10, player.inventory.getItem(8).stackSize);
    }

    @Test
    public void doubleChestRoutesIndexesAcrossBothParts() {
        ChestPart first = new ChestPart("container.chest", false);
        ChestPart second = new ChestPart("Loot", true);
        // The double chest maps indexes 0 to 26 to the first part and 27 to 53 to the second, so
        // index 30 is the second part's index 3 (30 - 27).
        DoubleContainer both = new DoubleContainer("container.chestDouble", first, second);
        assertEquals(54, both.getSize());
        both.setItem(30, new ItemStack(Items.BONE, 3));
        assertEquals(3, second.getItem(3).stackSize);
        assertNull(first.getItem(3));
        // getItemCapped takes at most 2 of the 3 stored bones, returns them and leaves 1 in the
        // second part.
        assertEquals(2, both.getItemCapped(30, 2).stackSize);
        assertEquals(1, second.getItem(3).stackSize);
        // The second part's custom name wins over the name given.
        assertEquals("Loot", both.getName());
        // Even with a null player the menu gets 54 chest slots plus the player's 36.
        Container menu = both.createMenu(new Player(new World()).inventory, null);
        assertEquals(54 + 36, menu.slots.size());
    }

    @Test
    public void enderChestWritesAndReadsItsSlotList() {
        EnderChestInventory chest = new EnderChestInventory();
        chest.setItem(4, new ItemStack(Items.BONE, 7));
        // Only the one occupied slot is written to the list.
        NBTTagList list = chest.saveItems();
        assertEquals(1, list.tagCount());

        EnderChestInventory loaded = new EnderChestInventory();
        loaded.setItem(0, new ItemStack(Items.SUGAR, 1));
        // Loading clears what was there before: the sugar in slot 0 goes, and the bone comes back
        // in slot 4 with its count of 7.
        loaded.loadItems(list);
        assertNull(loaded.getItem(0));
        assertSame(Items.BONE, loaded.getItem(4).getItem());
        assertEquals(7, loaded.getItem(4).stackSize);
    }

    @Test
    public void furnaceRoutesShiftClicksAndOutputSlotPaysExperience() {
        World world = new World();
        Player player = new Player(world);
        Item ore = new Item();
        // The recipe pays 1.0 experience per ingot, and bones are added as fuel, so the shift
        // clicks below can send ore to the input and bones to the fuel slot.
        FurnaceRecipes.getInstance().addSmelting(ore, new ItemStack(Items.IRON_INGOT), 1.0F);
        Furnace.FUELS.add(Items.BONE);
        IInventory furnace = new IInventory("container.furnace", false, 3);
        FurnaceContainer container = new FurnaceContainer(player.inventory, furnace);
        // Main inventory index 9 is container slot 3.
        player.inventory.setItem(9, new ItemStack(ore, 4));
        player.inventory.setItem(10, new ItemStack(Items.BONE, 2));
        // Slot 3 holds the ore and slot 4 (main index 10) the bones; whole stacks go to furnace
        // slot 0 and fuel slot 1.
        container.slotClick(3, 0, 1, player);
        container.slotClick(4, 0, 1, player);
        assertEquals(4, furnace.getItem(0).stackSize);
        assertEquals(2, furnace.getItem(1).stackSize);

        // The output slot refuses placed items and pays out experience when taken.
        assertTrue(!container.getSlot(2).mayPlace(new ItemStack(Items.IRON_INGOT)));
        // Three ingots at 1.0 experience each should come out as orbs worth 3 once the output is
        // shift-clicked to hotbar index 8.
        furnace.setItem(2, new ItemStack(Items.IRON_INGOT, 3));
        container.slotClick(2, 0, 1, player);
        assertNull(furnace.getItem(2));
        assertEquals(3, player.inventory.getItem(8).stackSize);
        // Orb values are summed over every loaded entity, so the check holds however the 3 points
        // are split among orbs.
        int xp = 0;
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof ExperienceOrb) {
                xp += ((ExperienceOrb) entity).xpValue;
            }
        }
        assertEquals(3, xp);
        // Taking iron ingots from the output also records the iron achievement in the player's
        // stats.
        assertTrue(player.stats.containsKey(AchievementList.ACQUIRE_IRON));
    }

    @Test
    public void merchantInventoryRecomputesOutputAndResultSlotChargesInputs() {
        final Player player = new Player(new World());
        final MerchantRecipeList recipes = new MerchantRecipeList();
        // The only recipe asks 5 bones for 1 diamond; onTrade stores the recipe passed to it so
        // the test can see which trade was made.
        recipes.add(new MerchantRecipe(new ItemStack(Items.BONE, 5), new ItemStack(Items.DIAMOND, 1)));
        final MerchantRecipe[] traded = new MerchantRecipe[1];
        IMerchant merchant = new IMerchant() {
            public void setTradingPlayer(PlayerEntity p) {
            }

            public PlayerEntity getTradingPlayer() {
                return player;
            }

            public MerchantRecipeList getRecipes(PlayerEntity p) {
                return recipes;
            }

            public void setRecipes(MerchantRecipeList r) {
            }

            public void onTrade(MerchantRecipe recipe) {
                traded[0] = recipe;
            }

            public void playTradeSound(ItemStack stack) {
            }
        };
        MerchantContainer container = new MerchantContainer(player.inventory, merchant, player.world);
        MerchantInventory inv = container.getMerchantInv();
        // A single input in the second slot still matches.
        inv.setItem(1, new ItemStack(Items.BONE, 12));
        assertSame(Items.DIAMOND, inv.getItem(2).getItem());
        // Mode 0 is a plain click, so the diamond goes onto the cursor and the trade is charged
        // from the input: 12 - 5 = 7 bones left.
        container.slotClick(2, 0, 0, player);
        assertSame(Items.DIAMOND, player.inventory.getHeldStack().getItem());
        assertSame(recipes.get(0), traded[0]);
        assertEquals(7, inv.getItem(1).stackSize);
        // Seven bones still afford the trade, so the output shows again.
        assertSame(Items.DIAMOND, inv.getItem(2).getItem());
        // Four bones are fewer than the 5 the recipe asks, so the output slot empties.
        inv.setItem(1, new ItemStack(Items.BONE, 4));
        assertNull(inv.getItem(2));
    }

    @Test
    public void anvilRenameCostsALevelPaidWhenTheResultIsTaken() {
        World world = new World();
        Player player = new Player(world);
        // Level 5 leaves room to pay the 1-level cost that renaming the input in slot 0 sets.
        player.experienceLevel = 5;
        RepairContainer anvil = new RepairContainer(player.inventory, world, player);
        anvil.putStackInSlot(0, new ItemStack(Items.BONE, 3));
        anvil.setItemName("Old bone");
        assertEquals(1, anvil.levelCost);

        // Shift-click moves the result to the hotbar end, paying the level and using up the input.
        anvil.slotClick(2, 0, 1, player);
        assertEquals(4, player.experienceLevel);
        assertNull(anvil.getSlot(0).getStack());
        assertEquals("Old bone", player.inventory.getItem(8).getDisplayName());
    }

    @Test
    public void enchantingLapisSlotTakesOnlyBlueDye() {
        World world = new World();
        EnchantmentContainer table = new EnchantmentContainer(new Player(world).inventory, world);
        // Slot 1 is the lapis slot; it checks the dye's metadata, so blue is accepted and red
        // refused though both are the same item.
        assertTrue(table.getSlot(1).mayPlace(new ItemStack(Items.DYE, 1, DyeColor.BLUE.getMetadata())));
        assertFalse(table.getSlot(1).mayPlace(new ItemStack(Items.DYE, 1, DyeColor.RED.getMetadata())));
    }

    @Test
    public void renamedPickaxeShiftClickedIntoTheTableKeepsItsName() {
        World world = new World();
        Player player = new Player(world);
        EnchantmentContainer table = new EnchantmentContainer(player.inventory, world);
        ItemStack pickaxe = new ItemStack(Items.diamond_pickaxe);
        pickaxe.setDisplayName("Digger");
        // Main inventory index 9 is table slot 2.
        player.inventory.setItem(9, pickaxe);
        // The pickaxe goes to item slot 0, not lapis slot 1, and keeps its display name.
        table.slotClick(2, 0, 1, player);
        assertNull(player.inventory.getItem(9));
        assertEquals("Digger", table.getSlot(0).getStack().getDisplayName());
    }

    @Test
    public void pickaxeAndBookAreEnchantedAtTheTable() {
        World world = new World();
        Player player = new Player(world);
        // Level 30 and 2 lapis are enough for the first option, index 0; enchantItem returns true
        // when it enchants.
        player.experienceLevel = 30;
        EnchantmentContainer table = new EnchantmentContainer(player.inventory, world);
        table.getSlot(1).putStack(new ItemStack(Items.DYE, 2, DyeColor.BLUE.getMetadata()));
        ItemStack pickaxe = new ItemStack(Items.diamond_pickaxe);
        table.getSlot(0).putStack(pickaxe);
        assertTrue(table.enchantItem(player, 0));
        assertTrue(pickaxe.isItemEnchanted());
        // A plain book becomes an enchanted book storing what it was given.
        ItemStack book = new ItemStack(Items.BOOK);
        // Enchanting changes the item of this same stack object, which is why book.getItem() is
        // checked afterwards.
        table.getSlot(0).putStack(book);
        assertTrue(table.enchantItem(player, 0));
        assertSame(Items.ENCHANTED_BOOK, book.getItem());
        assertTrue(Items.ENCHANTED_BOOK.getStoredEnchantments(book).tagCount() > 0);
    }

    @Test
    public void saddleShiftClickedIntoTheOpenedHorseInventorySaddlesTheHorse() {
        World world = new World();
        Player player = new Player(world);
        HorseEntity horse = new HorseEntity(world);
        horse.setTame(true);
        player.inventory.setItem(0, new ItemStack(Items.SADDLE));
        // Offered a saddle, the tame horse opens its inventory to the player.
        assertTrue(horse.interact(player));
        HorseInventoryContainer container = new HorseInventoryContainer(player.inventory, player.openInventory, horse, player);
        // Horse slot 0 is the saddle slot and refuses a bone.
        assertFalse(container.getSlot(0).mayPlace(new ItemStack(Items.BONE)));
        // Player hotbar slot 0 is container slot 29 (2 horse slots, then 27 main slots).
        container.transferStackInSlot(player, 29);
        // The saddle ends up in horse inventory slot 0 and the horse reports itself saddled.
        assertSame(Items.SADDLE, player.openInventory.getItem(0).getItem());
        assertTrue(horse.isHorseSaddled());
    }

    @Test
    public void playerInventoryShiftClickPutsArmourInItsSlot() {
        Player player = new Player(new World());
        PlayerInventoryContainer container = new PlayerInventoryContainer(player.inventory, false, player);
        Item helmet = new LeatherArmorItem(ArmorMaterial.LEATHER, 0, 0);
        player.inventory.setItem(0, new ItemStack(helmet));
        // Hotbar slot 0 is container slot 36; a helmet (armour type 0) goes to armour slot 5.
        container.transferStackInSlot(player, 36);
        assertSame(helmet, container.getSlot(5).getStack().getItem());
        // The whole helmet leaves hotbar index 0.
        assertNull(player.inventory.getItem(0));
    }

    @Test
    public void shiftClickInAMenuWithoutItsOwnTransferMovesNothing() {
        Player player = new Player(new World());
        IInventory chest = new IInventory("container.hopper", false, 1);
        chest.setItem(0, new ItemStack(Items.BONE, 3));
        // The anonymous menu defines only canInteractWith, so a shift click falls to Container's
        // own rule, which moves nothing and makes slotClick return null.
        Container menu = new Container() {
            public boolean canInteractWith(PlayerEntity p) {
                return true;
            }
        };
        menu.addSlot(new ContainerSlot(chest, 0, 0, 0));
        assertNull(menu.slotClick(0, 0, 1, player));
        assertEquals(3, chest.getItem(0).stackSize);
    }
}
