/*
 * Item with three named damage variants; getDamageOffset shifts the value left by two, so 2
 * becomes 8.
 */
package unnamed;

public class DamageStates extends BlockVariantItem {

    public DamageStates(Block block) {
        super(block, block, new String[]{"intact", "slightlyDamaged", "veryDamaged"});
    }

    @Override
    public int getDamageOffset(int value) {
        return value << 2;
    }

}
