/*
 * Checks item use on entities and blocks, right-click actions, EnchantmentHelper round trips and
 * leather colour storage. Most tests build a fresh World and ServerPlayerEntity. EntityList
 * mappings and the static Enchantment tables are global, so the enchantment test restores what it
 * changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Random;

import org.junit.Test;

public class ItemUseTest {
    @Test
    public void dyeRecoloursASheepOnceThroughTheStack() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        SheepEntity sheep = new SheepEntity(world);
        ItemStack dye = new ItemStack(Items.DYE, 2, DyeColor.BLUE.getMetadata());
        // The first use recolours the sheep blue and takes one dye of two.
        assertTrue(dye.interactWithEntity(player, sheep));
        assertSame(DyeColor.BLUE, sheep.getFleeceColor());
        assertEquals(1, dye.stackSize);
        // same colour again: nothing used
        assertTrue(dye.interactWithEntity(player, sheep));
        assertEquals(1, dye.stackSize);
    }

    @Test
    public void spawnEggPutsItsMobAboveTheClickedBlock() {
        // Both spawn egg tests register id 93 themselves, since JUnit does not fix the order tests
        // run in.
        EntityList.addMapping(ChickenEntity.class, "Chicken", 93, 0xA1A1A1, 0xFF0000);
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        ItemStack egg = new ItemStack(Items.SPAWN_EGG, 3, 93);
        // Clicking the top face of the block at y 64 puts the chicken at exactly y 65.0, and one
        // egg of three is used.
        assertTrue(egg.getItem().onItemUse(egg, player, world, new BlockPos(4, 64, 4), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        ChickenEntity chicken = (ChickenEntity) world.loadedEntityList.get(0);
        assertEquals(65.0D, chicken.posY, 0.0D);
        assertEquals(2, egg.stackSize);
    }

    @Test
    public void spawnEggSetsTheSpawnersEntityAndLeavesTheSpawner() {
        EntityList.addMapping(ChickenEntity.class, "Chicken", 93, 0xA1A1A1, 0xFF0000);
        World world = new World();
        BlockPos pos = new BlockPos(4, 64, 4);
        world.setBlockState(pos, Blocks.MOB_SPAWNER.getDefaultState());
        MobSpawnerTileEntity spawner = new MobSpawnerTileEntity();
        world.tileEntities.put(pos, spawner);
        ItemStack egg = new ItemStack(Items.SPAWN_EGG, 3, 93);
        // On a spawner the egg sets the spawner logic's entity name to the mapped name, and the
        // block stays a spawner.
        assertTrue(egg.getItem().onItemUse(egg, new ServerPlayerEntity(world), world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertEquals("Chicken", spawner.getSpawnerLogic().getEntityName());
        assertSame(Blocks.MOB_SPAWNER, world.getBlockState(pos).getBlock());
    }

    @Test
    public void eyeFillsAnEmptyPortalFrameOnceAndShovelTillsGrassWearingDown() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        BlockPos frame = new BlockPos(2, 64, 2);
        world.setBlockState(frame, Blocks.END_PORTAL_FRAME.getDefaultState());
        ItemStack eyes = new ItemStack(Items.ender_eye, 2);
        // The first eye sets EYE on the frame and is used up; a second click on the filled frame
        // returns false.
        assertTrue(eyes.getItem().onItemUse(eyes, player, world, frame, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertTrue(world.getBlockState(frame).getValue(PortalFrameBlock.EYE));
        assertEquals(1, eyes.stackSize);
        assertFalse(eyes.getItem().onItemUse(eyes, player, world, frame, EnumFacing.UP, 0.5F, 1.0F, 0.5F));

        BlockPos grass = new BlockPos(5, 64, 5);
        world.setBlockState(grass, Blocks.GRASS.getDefaultState());
        ItemStack shovel = new ItemStack(Items.iron_shovel);
        // The iron shovel turns grass into farmland and takes one point of damage.
        assertTrue(shovel.getItem().onItemUse(shovel, player, world, grass, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertSame(Blocks.FARMLAND, world.getBlockState(grass).getBlock());
        assertEquals(1, shovel.getItemDamage());
        // nothing is tilled from below
        world.setBlockState(grass, Blocks.GRASS.getDefaultState());
        // A click on the bottom face is refused.
        assertFalse(shovel.getItem().onItemUse(shovel, player, world, grass, EnumFacing.DOWN, 0.5F, 0.0F, 0.5F));
    }

    @Test
    public void doorFacesThePlayerWithItsHingeOnTheWalledSide() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        Block wall = new Block(Material.ROCK);
        // The door is placed from the top face of this block, so it fills y 64 and 65.
        world.setBlockState(new BlockPos(3, 63, 3), wall.getDefaultState());
        // facing south, the clockwise side is west: walled at both heights
        world.setBlockState(new BlockPos(2, 64, 3), wall.getDefaultState());
        world.setBlockState(new BlockPos(2, 65, 3), wall.getDefaultState());
        BlockDoor door = new BlockDoor(Material.WOOD);
        ItemStack doors = new ItemStack(new ItemDoor(door), 2);
        // The upper half at y 65 faces south with a RIGHT hinge because the west side is walled,
        // and one door of two is used.
        assertTrue(doors.getItem().onItemUse(doors, player, world, new BlockPos(3, 63, 3), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        IBlockState upper = world.getBlockState(new BlockPos(3, 65, 3));
        assertSame(door, upper.getBlock());
        assertEquals(EnumFacing.SOUTH, upper.getValue(BlockDoor.FACING));
        assertEquals(DoorHinge.RIGHT, upper.getValue(BlockDoor.HINGE));
        assertEquals(DoorHalf.UPPER, upper.getValue(BlockDoor.HALF));
        assertEquals(1, doors.stackSize);
        // Clicking a side face of the same block is refused.
        assertFalse(doors.getItem().onItemUse(doors, player, world, new BlockPos(3, 63, 3), EnumFacing.NORTH, 0.5F, 0.5F, 0.0F));
    }

    @Test
    public void rodCastsAHookAndReelsItIn() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        ItemStack rod = new ItemStack(Items.FISHING_ROD);
        // The first right click casts a bobber into the world, and the second reels it in and
        // clears player.fishingBobber; each click swings the arm, for a count of 2.
        rod.getItem().onItemRightClick(rod, world, player);
        assertTrue(world.loadedEntityList.contains(player.fishingBobber));
        rod.getItem().onItemRightClick(rod, world, player);
        assertNull(player.fishingBobber);
        assertEquals(2, player.swingCount);
    }

    @Test
    public void emptyMapIsFilledCentredOnThePlayerAndTheLastOneSwappedInHand() {
        World world = new World();
        PlayerEntity player = new ServerPlayerEntity(world);
        // From x 40.5 the first map's xCenter is 40. With two maps the same stack is returned, and
        // the new map data is stored as map_0.
        player.setPosition(40.5, 64, -7.5);
        ItemStack maps = new ItemStack(new ItemEmptyMap(), 2);
        assertSame(maps, maps.getItem().onItemRightClick(maps, world, player));
        assertEquals(40, ((MapState) world.itemData.get("map_0")).xCenter);
        // With one map left, the held stack is replaced by a new FILLED_MAP stack with metadata 1.
        ItemStack last = maps.getItem().onItemRightClick(maps, world, player);
        assertSame(Items.FILLED_MAP, last.getItem());
        assertEquals(1, last.getMetadata());
    }

    @Test
    public void enchantingStoresTheRolledListOnTheItem() {
        // An item with enchantability 10 is enchanted at level 30 with a seeded Random(7), so the
        // outcome is repeatable.
        Item sword = new Item() {
            @Override
            public int getItemEnchantability() {
                return 10;
            }
        };
        ItemStack stack = EnchantmentHelper.enchantItem(new Random(7), new ItemStack(sword), 30);
        Map<Integer, Integer> enchantments = EnchantmentHelper.getEnchantments(stack);
        assertFalse(enchantments.isEmpty());
        int id = enchantments.keySet().iterator().next();
        // The level stored on the stack, read back by id, matches the map.
        assertEquals((int) enchantments.get(id), EnchantmentHelper.getEnchantmentLevel(id, stack));
        assertNotNull(EnchantmentHelper.buildEnchantmentList(new Random(7), stack, 30));
    }

    @Test
    public void bookKeepsTheHigherLevelOfAnEnchantment() {
        // Adding THORNS 2 to a book holding THORNS 3 keeps a single entry at level 3.
        ItemStack book = Items.ENCHANTED_BOOK.getEnchantedItem(new EnchantmentData(Enchantment.THORNS, 3));
        Items.ENCHANTED_BOOK.addEnchantment(book, new EnchantmentData(Enchantment.THORNS, 2));
        assertEquals(1, Items.ENCHANTED_BOOK.getStoredEnchantments(book).tagCount());
        assertEquals(Integer.valueOf(3), EnchantmentHelper.getEnchantments(book).get(Enchantment.THORNS.id));
    }

    @Test
    public void hitEnchantmentsScanThePlayersHeldItem() {
        final int[] levels = new int[2];
        Enchantment[] books = Enchantment.enchantmentsBookList;
        // The marker adds each level it receives to levels: element 0 for damage dealt and element
        // 1 for hurts taken.
        Enchantment marker = new Enchantment(250, 1, EnchantmentType.ALL, 0) {
            @Override
            public void onEntityDamaged(LivingEntity user, Entity target, int level) {
                levels[0] += level;
            }

            @Override
            public void onUserHurt(LivingEntity user, Entity attacker, int level) {
                levels[1] += level;
            }
        };
        // The finally block clears slot 250 of Enchantment.ENCHANTMENTS and restores the saved
        // book list, so the marker does not leak into other tests even when an assertion fails.
        try {
            PlayerEntity player = new ServerPlayerEntity(new World());
            ItemStack sword = new ItemStack(Items.DIAMOND);
            sword.addEnchantment(marker, 2);
            player.inventory.setInventorySlotContents(player.inventory.currentItem, sword);
            // Both helpers read the enchantment from the player's held item, once as attacker with
            // a null target and once as target with a null attacker, so each counter gets the
            // level 2.
            EnchantmentHelper.applyAttackerEnchantments(null, player);
            EnchantmentHelper.applyTargetEnchantments(player, null);
            assertEquals(2, levels[0]);
            assertEquals(2, levels[1]);
        } finally {
            Enchantment.ENCHANTMENTS[250] = null;
            Enchantment.enchantmentsBookList = books;
        }
    }

    @Test
    public void leatherColourIsStoredAndClearedBackToTheDefault() {
        LeatherArmorItem boots = new LeatherArmorItem(ArmorMaterial.LEATHER, 1, 3);
        ItemStack stack = new ItemStack(boots);
        // An uncoloured stack reports 0xA06540. After setColor both getColor and
        // getColorFromItemStack with render pass 0 return the set value, and clearColor returns
        // the stack to the default.
        assertEquals(0xA06540, boots.getColor(stack));
        boots.setColor(stack, 0x123456);
        assertTrue(boots.hasColor(stack));
        assertEquals(0x123456, boots.getColorFromItemStack(stack, 0));
        boots.clearColor(stack);
        assertEquals(0xA06540, boots.getColor(stack));
    }
}
