/*
 * Armor item built from any ArmorMaterial, armor type and protection value, with color support
 * only for the LEATHER material. The color is kept in the stack's NBT as a "color" entry inside a
 * "display" compound. hasColor, getColor, clearColor and setColor first check for LEATHER and
 * otherwise return false, return -1, do nothing or throw. Each construction registers the shared
 * dispense behavior, and right-clicking equips the stack into an empty armor slot.
 */
package unnamed;

public class LeatherArmorItem extends Item {
    static final int[] INVENTORY_SLOTS = new int[]{11, 16, 15, 13};
    public static final String[] TEXTURES = new String[]{"minecraft:items/empty_armor_slot_helmet", "minecraft:items/empty_armor_slot_chestplate", "minecraft:items/empty_armor_slot_leggings", "minecraft:items/empty_armor_slot_boots"};
    private static final DispenseBehavior DISPENSE_BEHAVIOR = new ArmorEquipDispenseBehavior();
    public final int armorType;
    public final int durability;
    public final int protection;
    private final ArmorMaterial material;

    public LeatherArmorItem(ArmorMaterial material, int protection, int armorType) {
        this.material = material;
        this.armorType = armorType;
        this.protection = protection;
        // Both per-type values come from the material.
        this.durability = material.getDurability(armorType);
        this.setMaxDamage(material.getMaxDamage(armorType));
        // Armor never stacks.
        this.maxStackSize = 1;
        this.setCreativeTab(CreativeTabs.combat);
        // Every instance registers itself, so dispensers handle it with ArmorEquipDispenseBehavior.
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(this, DISPENSE_BEHAVIOR);
    }

    @Override
    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        // Render passes above 0 get a fixed value. Pass 0 uses the stored color, and a negative
        // color falls back to the same fixed value; getColor gives a negative color for
        // non-leather material.
        if (renderPass > 0) {
            return 16777215;
        } else {
            int color = this.getColor(stack);
            if (color < 0) {
                color = 16777215;
            }

            return color;
        }
    }

    @Override
    public int getMaxDamage() {
        return material.getBaseMaxDamage();
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public boolean hasColor(ItemStack stack) {
        // True only when a "display" compound holds a "color" entry of the expected tag types.
        if (material != ArmorMaterial.LEATHER) {
            return false;
        } else if (!stack.hasTagCompound()) {
            return false;
        } else if (!stack.getTagCompound().hasKey("display", 10)) {
            return false;
        } else if (!stack.getTagCompound().getCompoundTag("display").hasKey("color", 3)) {
            return false;
        } else {
            return true;
        }
    }

    public int getColor(ItemStack stack) {
        if (material != ArmorMaterial.LEATHER) {
            return -1;
        } else {
            NBTTagCompound tag = stack.getTagCompound();
            if (tag != null) {
                NBTTagCompound display = tag.getCompoundTag("display");
                if (display != null && display.hasKey("color", 3)) {
                    return display.getInteger("color");
                }
            }

            // Leather with no stored color reports this default.
            return 0xA06540;
        }
    }

    public void clearColor(ItemStack stack) {
        if (material != ArmorMaterial.LEATHER) {
            return;
        } else {
            NBTTagCompound tag = stack.getTagCompound();
            if (tag == null) {
                return;
            } else {
                NBTTagCompound display = tag.getCompoundTag("display");
                // Only the color entry is removed; the display compound itself stays.
                if (display.hasKey("color")) {
                    display.removeTag("color");
                }

            }
        }
    }

    public void setColor(ItemStack stack, int color) {
        if (material != ArmorMaterial.LEATHER) {
            throw new UnsupportedOperationException("Can't dye non-leather!");
        } else {
            NBTTagCompound tag = stack.getTagCompound();
            if (tag == null) {
                tag = new NBTTagCompound();
                stack.setTagCompound(tag);
            }

            NBTTagCompound display = tag.getCompoundTag("display");
            // The compound is attached only when the tag lacks one, so an existing display
            // compound keeps its other entries.
            if (!tag.hasKey("display", 10)) {
                tag.setTag("display", display);
            }

            display.setInteger("color", color);
        }
    }

    @Override
    public boolean getIsRepairable(ItemStack stack, ItemStack repair) {
        // Matching the material's repair item is enough; otherwise the base class decides.
        if (material.getRepairItem() == repair.getItem()) {
            return true;
        } else {
            return super.getIsRepairable(stack, repair);
        }
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        // The armor slot index is lowered by one for the player, the same offset the dispenser
        // applies to players.
        int slot = MobEntity.getArmorSlot(stack) - 1;
        if (player.getArmorInSlot(slot) == null) {
            player.setEquipment(slot, stack.copy());
            // Once a copy is equipped, setting the count to 0 uses up the held stack; if the slot
            // is occupied, nothing changes.
            stack.stackSize = 0;
        }

        return stack;
    }
}
