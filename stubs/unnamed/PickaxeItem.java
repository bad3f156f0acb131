/* Stand-in for the game's pickaxe item (the host); only the members this project calls. */
package unnamed;

public class PickaxeItem extends Item {
    private final ToolMaterial material;

    public PickaxeItem(ToolMaterial material) {
        this.material = material;
    }

    public ToolMaterial getToolMaterial() {
        return material;
    }
}
