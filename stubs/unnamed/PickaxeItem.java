/* Stand-in for the game's pickaxe item (the host); only the members this project calls. A tool of its material. */
package unnamed;

import com.google.common.collect.Sets;

public class PickaxeItem extends ItemTool {

    public PickaxeItem(ToolMaterial material) {
        // the stand-in's stone blocks break at the material's efficiency
        super(2.0F, material, Sets.newHashSet(Blocks.COBBLESTONE, Blocks.FURNACE, Blocks.ANVIL, Blocks.MOB_SPAWNER, Blocks.CAULDRON));
    }
}
