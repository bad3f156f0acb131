/*
 * Reads, writes and rolls item enchantments stored as NBT lists of id and level pairs. Lookups
 * scan those lists per stack, or across stack arrays taking the highest level. Effect helpers walk
 * the lists through shared callback objects whose fields are set before each scan and read after
 * it. The enchanting path derives a power from item enchantability, gathers the enchantments whose
 * power window fits, and draws a compatible set by weight.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EnchantmentHelper {

    /**
     * This is the source for the damage-reduction roll; the enchanting methods take their own
     * Random instead.
     */
    private static final Random random = new Random();

    /**
     * Returns the level of the first entry with this id. It returns 0 for a null stack, a stack
     * without an enchantment list, or no match.
     */
    public static int getEnchantmentLevel(int enchId, ItemStack stack) {
        if(stack == null) {
            return 0;
        } else {
            NBTTagList nbttaglist = stack.getEnchantmentTagList();
            if(nbttaglist == null) {
                return 0;
            } else {
                for(int i = 0; i < nbttaglist.tagCount(); ++i) {
                    short id = nbttaglist.getCompoundTagAt(i).getShort("id");
                    short level = nbttaglist.getCompoundTagAt(i).getShort("lvl");
                    if(id == enchId) {
                        return level;
                    }
                }

                return 0;
            }
        }
    }


    /**
     * Enchanted books are read from their stored enchantments, and other items from their normal
     * list. The linked map keeps list order, and a repeated id keeps the last level seen.
     */
    public static Map<Integer, Integer> getEnchantments(ItemStack stack) {
        Map map = Maps.newLinkedHashMap();
        NBTTagList nbttaglist = stack.getItem() == Items.ENCHANTED_BOOK?Items.ENCHANTED_BOOK.getStoredEnchantments(stack):stack.getEnchantmentTagList();
        if(nbttaglist != null) {
            for(int i = 0; i < nbttaglist.tagCount(); ++i) {
                short id = nbttaglist.getCompoundTagAt(i).getShort("id");
                short level = nbttaglist.getCompoundTagAt(i).getShort("lvl");
                map.put(Integer.valueOf(id), Integer.valueOf(level));
            }
        }

        return map;
    }


    /**
     * Ids with no registered enchantment are dropped. A book gets each entry added as a stored
     * enchantment and never gets an ench tag. Other items get the whole list under ench, and an
     * empty result removes ench from an existing tag compound.
     */
    public static void setEnchantments(Map<Integer, Integer> enchantments, ItemStack stack) {
        NBTTagList nbttaglist = new NBTTagList();
        Iterator iterator = enchantments.keySet().iterator();

        while(iterator.hasNext()) {
            int i = ((Integer)iterator.next()).intValue();
            Enchantment enchantment = Enchantment.getById(i);
            if(enchantment != null) {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.setShort("id", (short)i);
                nbttagcompound.setShort("lvl", (short)((Integer)enchantments.get(Integer.valueOf(i))).intValue());
                nbttaglist.appendTag(nbttagcompound);
                if(stack.getItem() == Items.ENCHANTED_BOOK) {
                    Items.ENCHANTED_BOOK.addEnchantment(stack, new EnchantmentData(enchantment, ((Integer)enchantments.get(Integer.valueOf(i))).intValue()));
                }
            }
        }

        if(nbttaglist.tagCount() > 0) {
            if(stack.getItem() != Items.ENCHANTED_BOOK) {
                stack.setTagInfo("ench", nbttaglist);
            }
        } else if(stack.hasTagCompound()) {
            stack.getTagCompound().removeTag("ench");
        }

    }


    /**
     * A null array gives 0, and null stacks inside it count as 0. Otherwise the result is the
     * highest level of the id across all stacks.
     */
    public static int getMaxEnchantmentLevel(int enchId, ItemStack[] stacks) {
        if(stacks == null) {
            return 0;
        } else {
            int maxLevel = 0;

            for(ItemStack itemstack : stacks) {
                int level = getEnchantmentLevel(enchId, itemstack);
                if(level > maxLevel) {
                    maxLevel = level;
                }
            }

            return maxLevel;
        }
    }

    /**
     * Calls the callback once per entry whose id maps to a registered enchantment, passing that
     * entry's level. A null stack or a missing list does nothing.
     */
    private static void applyEnchantment(ActionCallback callback, ItemStack stack) {
        if(stack == null) {
            return;
        }
        NBTTagList nbttaglist = stack.getEnchantmentTagList();
        if(nbttaglist == null) {
            return;
        }
        for(int i = 0; i < nbttaglist.tagCount(); ++i) {
            short id = nbttaglist.getCompoundTagAt(i).getShort("id");
            short level = nbttaglist.getCompoundTagAt(i).getShort("lvl");
            if(Enchantment.getById(id) != null) {
                callback.invoke(Enchantment.getById(id), level);
            }
        }
    }

    /**
     * Unlike getMaxEnchantmentLevel, this has no null check, so the array itself must be non-null.
     * Null elements are handled by applyEnchantment.
     */
    private static void applyEnchantments(ActionCallback callback, ItemStack[] stacks) {
        for(ItemStack itemStack : stacks) {
            applyEnchantment(callback, itemStack);
        }
    }

    /**
     * This instance is shared by every call, so calls must not overlap. getDamageReduction resets
     * level and source before each scan.
     */
    private static final ProtectionContext protectionHelper = new ProtectionContext();


    public static int getDamageReduction(ItemStack[] stacks, DamageSource source) {
        protectionHelper.level = 0;
        protectionHelper.source = source;
        applyEnchantments(protectionHelper, stacks);
        // The level is clamped to 0..25, and the result is half the level rounded up plus a random
        // 0..half. Level 7 gives 4 + nextInt(4), so 4..7, and level 25 gives 13 + nextInt(13), so
        // 13..25.
        if(protectionHelper.level > 25) {
            protectionHelper.level = 25;
        } else if(protectionHelper.level < 0) {
            protectionHelper.level = 0;
        }

        return (protectionHelper.level + 1 >> 1) + random.nextInt((protectionHelper.level >> 1) + 1);
    }

    private static final DamageBonusCollector damageHelper = new DamageBonusCollector();


    public static float getDamageBonus(ItemStack stack, MobType mobType) {
        // The bonus is reset here because damageHelper is shared. It then adds up whatever the
        // callback contributes for this one stack and mob type.
        damageHelper.bonus = 0.0F;
        damageHelper.mobType = mobType;
        applyEnchantment(damageHelper, stack);
        return damageHelper.bonus;
    }


    private static final AttackerContext attackerHelper = new AttackerContext();

    public static void applyAttackerEnchantments(LivingEntity user, Entity target) {
        // Both fields are set before any scan because the callback reads them.
        attackerHelper.target = target;
        attackerHelper.user = user;
        if(user != null) {
            applyEnchantments(attackerHelper, user.getArmorArray());
        }

        if(target instanceof PlayerEntity) {
            applyEnchantment(attackerHelper, ((PlayerEntity)target).getHeldItem());
        }
    }

    private static final TargetContext targetHelper = new TargetContext();

    public static void applyTargetEnchantments(LivingEntity user, Entity target) {
        targetHelper.user = user;
        targetHelper.target = target;
        if(user != null) {
            applyEnchantments(targetHelper, user.getArmorArray());
        }

        if(user instanceof PlayerEntity) {
            applyEnchantment(targetHelper, user.getHeldItem());
        }

    }

    /**
     * Each level getter here returns the highest level of one enchantment over the stacks from
     * getArmorArray. The has- variants only test for a level above zero.
     */
    public static int getDefenseLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.DEFENSE.id, entity.getArmorArray());
    }

    public static int getThornsLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.THORNS.id, entity.getArmorArray());
    }

    public static int getWeaponLevel(Entity entity) {
        return getMaxEnchantmentLevel(Enchantment.WEAPON_DAMAGE.id, entity.getArmorArray());
    }


    public static int getKnockbackLevel(Entity entity) {
        return getMaxEnchantmentLevel(Enchantment.KNOCKBACK.id, entity.getArmorArray());
    }


    public static boolean hasLooting(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.LOOTING.id, entity.getArmorArray()) > 0;
    }


    public static int getFeatherFallingLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.FEATHER_FALLING.id, entity.getArmorArray());
    }


    public static int getDepthStriderLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.DEPTH_STRIDER.id, entity.getArmorArray());
    }

    public static int getFrostWalkerLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.FROST_WALKER.id, entity.getArmorArray());
    }


    public static int getFlameLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.FLAME.id, entity.getArmorArray());
    }


    public static int getFireLevel(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.FIRE_PROTECTION.id, entity.getArmorArray());
    }


    public static boolean hasWaterBreathing(LivingEntity entity) {
        return getMaxEnchantmentLevel(Enchantment.WATER_BREATHING.id, entity.getArmorArray()) > 0;
    }


    /**
     * The book check and buildEnchantmentList both run before the item is switched. A plain book
     * is therefore rolled against every enchantment, and the results are stored on it as an
     * enchanted book. A null list leaves only the item change.
     */
    public static ItemStack enchantItem(Random rand, ItemStack stack, int level) {
        List list = buildEnchantmentList(rand, stack, level);
        boolean isBook = stack.getItem() == Items.BOOK;
        if(isBook) {
            stack.setItem(Items.ENCHANTED_BOOK);
        }

        if(list != null) {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                EnchantmentData enchantmentdata = (EnchantmentData)iterator.next();
                if(isBook) {
                    Items.ENCHANTED_BOOK.addEnchantment(stack, enchantmentdata);
                } else {
                    stack.addEnchantment(enchantmentdata.enchantment, enchantmentdata.level);
                }
            }
        }

        return stack;
    }


    public static List<EnchantmentData> buildEnchantmentList(Random random, ItemStack stack, int level) {
        // Zero or negative enchantability means the item cannot be enchanted, and null is
        // returned.
        int k = stack.getItem().getItemEnchantability();
        if(k <= 0) {
            return null;
        } else {
            k /= 2;
            // Example: enchantability 10 halves to 5, and 1 plus two rolls of nextInt(3) then
            // gives 1..5.
            k = 1 + random.nextInt((k >> 1) + 1) + random.nextInt((k >> 1) + 1);
            int l = k + level;
            // f lies in [0.85, 1.15), so the power varies by up to about 15 percent around k +
            // level. With l = 31 and f = 1.1, i1 = (int)(34.1 + 0.5) = 34, and the floor is 1.
            float f = 1.0F + (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
            int i1 = (int)((float)l * f + 0.5F);
            if(i1 < 1) {
                i1 = 1;
            }

            List arraylist = null;
            Map map = getEnchantmentMap(i1, stack);
            if(map != null && !map.isEmpty()) {
                // The first pick is weighted over all candidates. If nothing is picked, the method
                // returns null.
                EnchantmentData enchantmentdata = (EnchantmentData)WeightedRandom.getRandomItem(random, map.values());
                if(enchantmentdata != null) {
                    arraylist = Lists.newArrayList();
                    arraylist.add(enchantmentdata);

                    // An extra pick is made while nextInt(50) is at most j1, and j1 halves each
                    // round. With power 34, the chances are 35/50, then 18/50, then 9/50, and so
                    // on.
                    for(int j1 = i1; random.nextInt(50) <= j1; j1 >>= 1) {
                        Iterator iterator = map.keySet().iterator();

                        // Drops every remaining candidate that any already chosen enchantment
                        // cannot apply together with. The inner loop stops at the first conflict.
                        while(iterator.hasNext()) {
                            Integer integer = (Integer)iterator.next();
                            boolean flag = true;
                            Iterator iterator1 = arraylist.iterator();

                            while(true) {
                                if(iterator1.hasNext()) {
                                    EnchantmentData enchantmentdata1 = (EnchantmentData)iterator1.next();
                                    if(enchantmentdata1.enchantment.canApplyTogether(Enchantment.getById(integer.intValue()))) {
                                        continue;
                                    }

                                    flag = false;
                                }

                                if(!flag) {
                                    iterator.remove();
                                }
                                break;
                            }
                        }

                        if(!map.isEmpty()) {
                            EnchantmentData enchantmentdata2 = (EnchantmentData)WeightedRandom.getRandomItem(random, map.values());
                            arraylist.add(enchantmentdata2);
                        }
                    }
                }
            }

            return arraylist;
        }
    }


    /**
     * For each registered enchantment that fits the item, or any enchantment for a plain book,
     * this finds a level whose enchantability window contains the given power. Levels are tried
     * upward, so the highest fitting level overwrites lower ones. It returns null rather than an
     * empty map when nothing fits.
     */
    public static Map<Integer, EnchantmentData> getEnchantmentMap(int level, ItemStack stack) {
        Item item = stack.getItem();
        Map hashmap = null;
        boolean isBook = stack.getItem() == Items.BOOK;

        for(Enchantment enchantment : Enchantment.ENCHANTMENTS) {
            if(enchantment != null && (enchantment.type.canApply(item) || isBook)) {
                for(int l = enchantment.getMinLevel(); l <= enchantment.getMaxLevel(); ++l) {
                    if(level >= enchantment.getMinEnchantability(l) && level <= enchantment.getMaxEnchantability(l)) {
                        if(hashmap == null) {
                            hashmap = Maps.newHashMap();
                        }

                        hashmap.put(Integer.valueOf(enchantment.id), new EnchantmentData(enchantment, l));
                    }
                }
            }
        }

        return hashmap;
    }


    /**
     * Returns 0 for unenchantable items. Otherwise power is capped at 15, and j = 1..8 + power/2 +
     * 0..power. Slot 0 costs max(j/3, 1), slot 1 costs 2j/3 + 1, and other slots cost max(j,
     * 2*power). With power 15, j is 8..30, so the last case is always 30.
     */
    public static int getEnchantmentCost(Random rand, int slot, int power, ItemStack stack) {
        if(stack.getItem().getItemEnchantability() <= 0) {
            return 0;
        } else {
            if(power > 15) {
                power = 15;
            }

            int j = rand.nextInt(8) + 1 + (power >> 1) + rand.nextInt(power + 1);
            return slot == 0?Math.max(j / 3, 1):(slot == 1?j * 2 / 3 + 1:Math.max(j, power * 2));
        }
    }


    /**
     * Returns the first inventory stack holding any level of the enchantment, or null if there is
     * none.
     */
    public static ItemStack getEnchantedItem(Enchantment enchantment, LivingEntity entity) {
        for(ItemStack itemstack : entity.getArmorArray()) {
            if(itemstack != null && getEnchantmentLevel(enchantment.id, itemstack) > 0) {
                return itemstack;
            }
        }

        return null;
    }
}
