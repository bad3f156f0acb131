/*
 * One food item class serves both raw and cooked fish, chosen by the constructor flag. The fish
 * species comes from the stack's metadata through FishType. Nutrition, saturation and the name all
 * use the cooked values only when the item is cooked and the species is cookable.
 */
package unnamed;

import java.util.List;

public class RawFishItem extends FoodItem {

    private final boolean cooked;

    public RawFishItem(final boolean cooked) {
        // The fixed values passed here are replaced by the per-stack overrides below.
        super(0, 0.0F, false);
        this.cooked = cooked;
    }

    @Override
    public int getNutrition(final ItemStack itemStack) {
        final FishType fishType = FishType.fromItemStack(itemStack);
        // A cooked salmon gives 6 and a raw one 2; a cooked item carrying clownfish metadata falls
        // back to the raw value 1.
        return cooked && fishType.isCookable() ? fishType.getCookedHealAmount() : fishType.getHealAmount();
    }

    @Override
    public float getSaturationModifier(final ItemStack itemStack) {
        final FishType fishType = FishType.fromItemStack(itemStack);
        return cooked && fishType.isCookable() ? fishType.getCookedSaturation() : fishType.getSaturation();
    }

    @Override
    public String getPotionName(final ItemStack itemStack) {
        // Only pufferfish report a potion name.
        return FishType.fromItemStack(itemStack) == FishType.PUFFERFISH ? Strings.POISON : null;
    }

    @Override
    protected void addEffects(final ItemStack itemStack, final World world, final PlayerEntity player) {
        if (FishType.fromItemStack(itemStack) == FishType.PUFFERFISH) {
            // Pufferfish apply poison, hunger and nausea, with durations 1200, 300 and 300 and
            // amplifiers 3, 2 and 1. The base effects still run after these.
            player.addPotionEffect(new PotionEffect(Potions.POISON.id, 1200, 3));
            player.addPotionEffect(new PotionEffect(Potions.HUNGER.id, 300, 2));
            player.addPotionEffect(new PotionEffect(Potions.NAUSEA.id, 300, 1));
        }
        super.addEffects(itemStack, world, player);
    }

    @Override
    public void getSubItems(final Item item, final CreativeTabs creativeTab, final List<ItemStack> list) {
        for (final FishType fishType : FishType.values()) {
            // The raw item lists every species; the cooked item lists only cookable ones, which
            // are cod and salmon.
            if (!cooked || fishType.isCookable()) {
                list.add(new ItemStack(this, 1, fishType.getId()));
            }
        }
    }

    @Override
    public String getUnlocalizedName(final ItemStack itemStack) {
        final FishType fishType = FishType.fromItemStack(itemStack);
        // Builds names like base + ".salmon.cooked". A cooked item with non-cookable metadata ends
        // in ".raw".
        return getUnlocalizedName() + "." + fishType.getName() + "." +
            (cooked && fishType.isCookable() ? "cooked" : "raw");
    }
}
