/*
 * Checks the stack-naming functions keyed by item damage, the fallback for an unknown dye damage,
 * and the creative tab icons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class ItemNamesTest {
    @Test
    public void stacksAreNamedByTheirDamage() {
        Item dye = new Item();
        // Damage 12 names light_blue; for the wet/dry function, damage 3 is wet and 2 is dry.
        assertEquals("light_blue", new DyeColorNameFunction().apply(new ItemStack(dye, 1, 12)));
        assertEquals("wet", new WetDryNameFunction().apply(new ItemStack(dye, 1, 3)));
        assertEquals("dry", new WetDryNameFunction().apply(new ItemStack(dye, 1, 2)));
        // the offset function names damage 1 as the fifth planks variant
        assertEquals(BlockPlanks.byMetadata(5).getUnlocalizedName(), new PlanksOffsetNameFunction().apply(new ItemStack(dye, 1, 1)));
        // An out-of-range dye damage such as 99 falls back to WHITE.
        assertEquals(DyeColor.WHITE, DyeColor.byDyeDamage(99));
    }

    @Test
    public void tabsShowTheirIconItem() {
        // Every registered tab has an icon with a non-null item.
        for (CreativeTabs each : CreativeTabs.tabs) {
            assertNotNull(each.getIconItemStack().getItem());
        }
        CreativeTabs tab = CreativeTabs.DECORATIONS;
        // The decorations tab shows the double plant item with PAEONIA's metadata as its damage.
        assertEquals(Item.getItemFromBlock(Blocks.doublePlant), tab.getIconItemStack().getItem());
        assertEquals(DoublePlantType.PAEONIA.getMetadata(), tab.getIconItemStack().getItemDamage());
    }
}
