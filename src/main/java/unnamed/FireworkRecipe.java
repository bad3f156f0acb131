/*
 * Recognises three firework crafting layouts and builds their results as NBT-tagged stacks.
 * matches first scans the grid to count each ingredient kind, rejecting any unlisted item. From
 * those counts it picks a rocket, a new star (charge) or a faded-star layout, then builds the
 * result in a second pass over the slots. The built stack is kept in output: getCraftingResult
 * copies it and getRecipeOutput returns it as is, so both depend on matches having just returned
 * true for the same grid. getRemainingItems works alone and only hands back container items.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class FireworkRecipe implements IRecipe
{
    /**
     * Written only by matches, so callers should read it only after matches returned true for the
     * current grid.
     */
    private ItemStack output;

    @Override
    public boolean matches(CraftingInventory inventory, World world)
    {
        // Cleared first so nothing built for an earlier grid is carried into this match.
        this.output = null;
        int paperCount = 0;
        int gunpowderCount = 0;
        int dyeCount = 0;
        int chargeCount = 0;
        int modifierCount = 0;
        int shapeCount = 0;

        // Empty slots are skipped. Any item outside the listed kinds, other than a skull, fails
        // the whole match at once.
        for (int slot = 0; slot < inventory.getSize(); ++slot)
        {
            ItemStack stack = inventory.getItem(slot);

            if (stack != null)
            {
                if (stack.getItem() == Items.GUNPOWDER)
                {
                    ++gunpowderCount;
                }
                else if (stack.getItem() == Items.FIREWORK_CHARGE)
                {
                    ++chargeCount;
                }
                else if (stack.getItem() == Items.DYE)
                {
                    ++dyeCount;
                }
                else if (stack.getItem() == Items.PAPER)
                {
                    ++paperCount;
                }
                else if (stack.getItem() == Items.GLOWSTONE_DUST)
                {
                    ++modifierCount;
                }
                else if (stack.getItem() == Items.DIAMOND)
                {
                    ++modifierCount;
                }
                else if (stack.getItem() == Items.FEATHER)
                {
                    ++shapeCount;
                }
                else if (stack.getItem() == Items.GOLD_NUGGET)
                {
                    ++shapeCount;
                }
                else if (stack.getItem() == Items.FIRE_CHARGE)
                {
                    ++shapeCount;
                }
                else
                {
                    if (stack.getItem() != Items.SKULL)
                    {
                        return false;
                    }

                    ++shapeCount;
                }
            }
        }

        // modifierCount becomes the count of every ingredient that is not gunpowder, paper or a
        // charge. Example: one diamond, two dyes and one feather give 1 + 2 + 1 = 4. So zero means
        // only gunpowder, paper and charges are present, and dyeCount == modifierCount means dyes
        // are the only extras.
        modifierCount += dyeCount + shapeCount;

        // More than three gunpowder or more than one paper rejects every layout.
        if (gunpowderCount <= 3 && paperCount <= 1)
        {
            NBTTagCompound rootTag;
            NBTTagCompound innerTag;

            // Rocket layout: one to three gunpowder, exactly one paper, any number of charges and
            // nothing else. Without charges the rocket gets no tag at all.
            if (gunpowderCount >= 1 && paperCount == 1 && modifierCount == 0)
            {
                this.output = new ItemStack(Items.FIREWORKS);

                if (chargeCount > 0)
                {
                    rootTag = new NBTTagCompound();
                    innerTag = new NBTTagCompound();
                    NBTTagList explosions = new NBTTagList();

                    // Only charges that hold an Explosion compound (tag type 10) add an entry.
                    // Charges without one still match but contribute nothing.
                    for (int slot = 0; slot < inventory.getSize(); ++slot)
                    {
                        ItemStack stack = inventory.getItem(slot);

                        if (stack != null && stack.getItem() == Items.FIREWORK_CHARGE && stack.hasTagCompound() && stack.getTagCompound().hasKey("Explosion", 10))
                        {
                            explosions.appendTag(stack.getTagCompound().getCompoundTag("Explosion"));
                        }
                    }

                    innerTag.setTag("Explosions", explosions);
                    // Flight equals the gunpowder count, so it is 1 to 3.
                    innerTag.setByte("Flight", (byte)gunpowderCount);
                    rootTag.setTag("Fireworks", innerTag);
                    this.output.setTagCompound(rootTag);
                }

                return true;
            }
            else if (gunpowderCount == 1 && paperCount == 0 && chargeCount == 0 && dyeCount > 0 && shapeCount <= 1)
            {
                this.output = new ItemStack(Items.FIREWORK_CHARGE);
                rootTag = new NBTTagCompound();
                innerTag = new NBTTagCompound();
                // Type stays 0 when no shape item is present. Otherwise feather gives 1, fire
                // charge 2, skull 3 and gold nugget 4.
                int shapeType = 0;
                List colorList = Lists.newArrayList();

                for (int slot = 0; slot < inventory.getSize(); ++slot)
                {
                    ItemStack stack = inventory.getItem(slot);

                    if (stack != null)
                    {
                        if (stack.getItem() == Items.DYE)
                        {
                            // The low four metadata bits index the colour table. This gives one
                            // colour per dye in slot order, so repeated dyes give repeated
                            // entries.
                            colorList.add(Integer.valueOf(ItemDye2.COLORS[stack.getMetadata() & 15]));
                        }
                        else if (stack.getItem() == Items.GLOWSTONE_DUST)
                        {
                            innerTag.setBoolean("Flicker", true);
                        }
                        else if (stack.getItem() == Items.DIAMOND)
                        {
                            innerTag.setBoolean("Trail", true);
                        }
                        else if (stack.getItem() == Items.FEATHER)
                        {
                            shapeType = 1;
                        }
                        else if (stack.getItem() == Items.GOLD_NUGGET)
                        {
                            shapeType = 4;
                        }
                        else if (stack.getItem() == Items.FIRE_CHARGE)
                        {
                            shapeType = 2;
                        }
                        else if (stack.getItem() == Items.SKULL)
                        {
                            shapeType = 3;
                        }
                    }
                }

                int[] colors = new int[colorList.size()];

                for (int index = 0; index < colors.length; ++index)
                {
                    colors[index] = ((Integer)colorList.get(index)).intValue();
                }

                innerTag.setIntArray("Colors", colors);
                innerTag.setByte("Type", (byte)shapeType);
                rootTag.setTag("Explosion", innerTag);
                this.output.setTagCompound(rootTag);
                return true;
            }
            else if (gunpowderCount == 0 && paperCount == 0 && chargeCount == 1 && dyeCount > 0 && dyeCount == modifierCount)
            {
                List fadeColorList = Lists.newArrayList();

                for (int slot = 0; slot < inventory.getSize(); ++slot)
                {
                    ItemStack stack = inventory.getItem(slot);

                    if (stack != null)
                    {
                        if (stack.getItem() == Items.DYE)
                        {
                            fadeColorList.add(Integer.valueOf(ItemDye2.COLORS[stack.getMetadata() & 15]));
                        }
                        else if (stack.getItem() == Items.FIREWORK_CHARGE)
                        {
                            // The result is a one-item copy, so writing FadeColors below leaves
                            // the charge in the grid unchanged.
                            this.output = stack.copy();
                            this.output.stackSize = 1;
                        }
                    }
                }

                int[] fadeColors = new int[fadeColorList.size()];

                for (int index = 0; index < fadeColors.length; ++index)
                {
                    fadeColors[index] = ((Integer)fadeColorList.get(index)).intValue();
                }

                // A charge with no tag at all is rejected instead of being given a new Explosion
                // compound.
                if (this.output != null && this.output.hasTagCompound())
                {
                    NBTTagCompound explosion = this.output.getTagCompound().getCompoundTag("Explosion");

                    if (explosion == null)
                    {
                        return false;
                    }
                    else
                    {
                        explosion.setIntArray("FadeColors", fadeColors);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns a copy so each crafted stack is separate from the stored output.
     */
    @Override
    public ItemStack getCraftingResult(CraftingInventory inventory)
    {
        return this.output.copy();
    }

    @Override
    public int getRecipeSize()
    {
        return 10;
    }

    @Override
    public ItemStack getRecipeOutput()
    {
        return this.output;
    }

    /**
     * Slots whose item has no container item stay null. Container items come back at the same slot
     * index they were taken from.
     */
    @Override
    public ItemStack[] getRemainingItems(CraftingInventory inventory)
    {
        ItemStack[] remaining = new ItemStack[inventory.getSize()];

        for (int slot = 0; slot < remaining.length; ++slot)
        {
            ItemStack stack = inventory.getItem(slot);

            if (stack != null && stack.getItem().hasContainerItem())
            {
                remaining[slot] = new ItemStack(stack.getItem().getContainerItem());
            }
        }

        return remaining;
    }
}
