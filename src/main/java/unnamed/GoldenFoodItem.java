/*
 * Golden food with two variants chosen by the stack's damage value: 0, or anything above 0. Every
 * bite grants absorption on the server. Damage above 0 replaces FoodItem's configurable potion
 * roll with fixed regeneration, resistance and fire resistance, while damage 0 falls back to the
 * parent's optional effect. The rarity and the damaged flag follow the same zero/nonzero split.
 */
package unnamed;

import java.util.List;

public class GoldenFoodItem extends FoodItem {

    public GoldenFoodItem(int nutrition, float saturationModifier, boolean wolfFood) {
        super(nutrition, saturationModifier, wolfFood);
        this.setHasEffect(true);
    }

    @Override
    public boolean isDamaged(ItemStack stack) {
        // Damage serves as the variant here, so any nonzero value counts as damaged.
        return stack.getItemDamage() > 0;
    }

    @Override
    public EnumRarity getRarity(ItemStack stack) {
        return stack.getItemDamage() == 0 ? EnumRarity.RARE : EnumRarity.EPIC;
    }

    @Override
    protected void addEffects(ItemStack stack, World world, PlayerEntity player) {
        if (!world.isRemote) {
            // Given the 20-ticks-per-second factor used in FoodItem, 2400 ticks is 120 seconds.
            player.addPotionEffect(new PotionEffect(Potions.ABSORPTION.id, 2400, 0));
        }

        if (stack.getItemDamage() > 0) {
            if (!world.isRemote) {
                player.addPotionEffect(new PotionEffect(Potions.REGENERATION.id, 600, 4));
                player.addPotionEffect(new PotionEffect(Potions.RESISTANCE.id, 6000, 0));
                player.addPotionEffect(new PotionEffect(Potions.FIRE_RESISTANCE.id, 6000, 0));
            }
        } else {
            super.addEffects(stack, world, player);
        }

    }

    @Override
    public void getSubItems(Item item, CreativeTabs tab, List<ItemStack> list) {
        // Lists exactly the two variants, damage 0 and damage 1.
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }

}
