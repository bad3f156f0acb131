/* Stand-in for the game's item renderer (the host); only the members this project calls. Drawing does nothing; each stack drawn is recorded with its transform. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemRenderer {
    /** One entry per draw: {entity, stack, transform}. */
    public final List<Object[]> renderedItems = new ArrayList<Object[]>();
    public float zLevel;

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
    }

    public void renderItemOverlays(FontRenderer fontRenderer, ItemStack stack, int x, int y) {
    }

    public void renderItemOverlays(FontRenderer fontRenderer, ItemStack stack, int x, int y, String text) {
    }

    public void renderItem(LivingEntity entity, ItemStack stack, TransformType transform) {
        renderedItems.add(new Object[] {entity, stack, transform});
    }
}
