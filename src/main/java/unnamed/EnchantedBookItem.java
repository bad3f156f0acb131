/*
 * Stores a book's enchantments as a list of id/level compounds in the stack's tag under
 * "StoredEnchantments", and reads that list back for rarity and tooltip lines.
 * getStoredEnchantments is the single reader; addEnchantment merges one enchantment into the list
 * and writes the list back onto the stack. getEnchantedItem and addEnchantedBooks build new books
 * through addEnchantment. createBook instead enchants a fresh book with EnchantmentHelper and
 * wraps it in a TradeOffer.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantedBookItem extends Item {

    /**
     * Always draws the glint, whether or not the book stores anything.
     */
    @Override
    public boolean hasEffect(ItemStack itemStack) {
        return true;
    }

    @Override
    public boolean isEnchantable(final ItemStack itemStack) {
        // Books gain enchantments only through the stored list, never through normal item
        // enchanting.
        return false;
    }

    @Override
    public EnumRarity getRarity(final ItemStack itemStack) {
        // A book with at least one stored entry is UNCOMMON; an empty book keeps the base rarity.
        return getStoredEnchantments(itemStack).tagCount() > 0 ?
            EnumRarity.UNCOMMON : super.getRarity(itemStack);
    }

    /**
     * Returns the enchantments stored in the book, or an empty list when there are none.
     */
    public NBTTagList getStoredEnchantments(final ItemStack itemStack) {
        final NBTTagCompound nbt = itemStack.getTagCompound();
        // When the tag or key is absent, a new empty list is returned that is not attached to the
        // stack, so callers that modify it must store it back.
        return nbt != null && nbt.hasKey("StoredEnchantments", 9) ?
            (NBTTagList)nbt.getTag("StoredEnchantments") : new NBTTagList();
    }

    @Override
    public void addInformation(final ItemStack itemStack, final PlayerEntity player, final List<String> list,
                               final boolean advanced) {
        super.addInformation(itemStack, player, list, advanced);
        final NBTTagList nbtList = getStoredEnchantments(itemStack);

        if (nbtList != null) {
            for (int i = 0; i < nbtList.tagCount(); ++i) {
                final short id = nbtList.getCompoundTagAt(i).getShort("id");
                final short level = nbtList.getCompoundTagAt(i).getShort("lvl");
                // Entries whose id matches no registered enchantment add no tooltip line.
                if (Enchantment.getById(id) != null) {
                    list.add(Enchantment.getById(id).getTranslatedName(level));
                }
            }
        }
    }

    /**
     * Adds an enchantment to the book, or raises the level of one it already stores.
     */
    public void addEnchantment(final ItemStack itemStack, final EnchantmentData data) {
        NBTTagList nbtList = getStoredEnchantments(itemStack);
        boolean needsAdd = true;
        NBTTagCompound nbt;

        // Looks for an entry with the same id; a match is never duplicated, and its level is only
        // raised, so adding level 2 to a stored level 3 leaves 3.
        for (int i = 0; i < nbtList.tagCount(); ++i) {
            nbt = nbtList.getCompoundTagAt(i);
            if (nbt.getShort("id") == data.enchantment.id) {
                if (nbt.getShort("lvl") < data.level) {
                    nbt.setShort("lvl", (short)data.level);
                }
                needsAdd = false;
                break;
            }
        }

        if (needsAdd) {
            nbt = new NBTTagCompound();
            nbt.setShort("id", (short)data.enchantment.id);
            nbt.setShort("lvl", (short)data.level);
            nbtList.appendTag(nbt);
        }

        // The stack may have no tag yet, and the list read above may be a detached empty list, so
        // the tag is created and the list is always written back.
        if (!itemStack.hasTagCompound()) {
            itemStack.setTagCompound(new NBTTagCompound());
        }

        itemStack.getTagCompound().setTag("StoredEnchantments", nbtList);
    }

    /**
     * Creates a book storing the given enchantment.
     */
    public ItemStack getEnchantedItem(final EnchantmentData data) {
        final ItemStack itemStack = new ItemStack(this);
        addEnchantment(itemStack, data);
        return itemStack;
    }

    /**
     * Adds a book for each level of the given enchantment.
     */
    public void addEnchantedBooks(final Enchantment enchantment, final List<ItemStack> list) {
        // Includes both ends, so an enchantment with levels 1 to 4 adds four books.
        for (int i = enchantment.getMinLevel(); i <= enchantment.getMaxLevel(); ++i) {
            list.add(getEnchantedItem(new EnchantmentData(enchantment, i)));
        }
    }

    /**
     * Creates a trade offer for a randomly enchanted book.
     */
    public TradeOffer createRandomBook(final Random random) {
        // Uses 1 for the minimum, the maximum and the rarity.
        return createBook(random, 1, 1, 1);
    }

    /**
     * Creates a trade offer with the given values for a randomly enchanted book.
     */
    public TradeOffer createBook(final Random random, final int minLevel, final int maxLevel, final int rarity) {
        // Enchants a plain book with EnchantmentHelper at level 30, which turns it into an
        // enchanted book; the three numbers are only passed on to the TradeOffer.
        final ItemStack itemStack = new ItemStack(Items.BOOK, 1, 0);
        EnchantmentHelper.enchantItem(random, itemStack, 30);
        return new TradeOffer(itemStack, minLevel, maxLevel, rarity);
    }

}
