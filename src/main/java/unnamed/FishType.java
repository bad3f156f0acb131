/*
 * Lists the fish species with their metadata ids, names and food values, plus cooked values for
 * species that can be cooked. A static map built after the constants resolves ids. Unknown ids and
 * stacks that are not RawFishItem both resolve to COD.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public enum FishType {

    /**
     * The six-value constructor marks a species cookable; the four-value one leaves it raw-only
     * with zero cooked values.
     */
    COD(0, "cod", 2, 0.1F, 5, 0.6F),
    SALMON(1, "salmon", 2, 0.1F, 6, 0.8F),
    CLOWNFISH(2, "clownfish", 1, 0.1F),
    PUFFERFISH(3, "pufferfish", 1, 0.1F);

    private static final Map<Integer, FishType> BY_ID = Maps.newHashMap();

    static {
        for (final FishType fishType : FishType.values()) {
            BY_ID.put(fishType.getId(), fishType);
        }
    }

    private final int id;
    private final String name;
    private final int healAmount;
    private final float saturation;
    private final int cookedHealAmount;
    private final float cookedSaturation;
    /**
     * Not final, so each constructor sets it explicitly.
     */
    private boolean cookable = false;

    private FishType(final int id, final String name, final int healAmount, final float saturation, final int cookedHealAmount, final float cookedSaturation) {
        this.id = id;
        this.name = name;
        this.healAmount = healAmount;
        this.saturation = saturation;
        this.cookedHealAmount = cookedHealAmount;
        this.cookedSaturation = cookedSaturation;
        cookable = true;
    }

    private FishType(final int id, final String name, final int healAmount, final float saturation) {
        this.id = id;
        this.name = name;
        this.healAmount = healAmount;
        this.saturation = saturation;
        cookedHealAmount = 0;
        cookedSaturation = 0.0F;
        cookable = false;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getHealAmount() {
        return healAmount;
    }

    public float getSaturation() {
        return saturation;
    }

    public int getCookedHealAmount() {
        return cookedHealAmount;
    }

    public float getCookedSaturation() {
        return cookedSaturation;
    }

    public boolean isCookable() {
        return cookable;
    }

    public static FishType byId(final int id) {
        final FishType fishType = BY_ID.get(id);
        // Unmatched ids default to COD; for example, metadata 7 returns COD.
        return fishType == null ? COD : fishType;
    }

    public static FishType fromItemStack(final ItemStack itemStack) {
        // Any other item type also resolves to COD.
        if (itemStack.getItem() instanceof RawFishItem) {
            return byId(itemStack.getMetadata());
        }
        return COD;
    }

}
