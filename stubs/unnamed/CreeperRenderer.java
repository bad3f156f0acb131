/* Stand-in for the game's CreeperRenderer (the host); only the members this project calls. */
package unnamed;

public class CreeperRenderer extends LivingRenderer<Creeper> {
    public CreeperRenderer(RenderManager renderManager) {
        super(renderManager, new CreeperModel(0));
        this.addLayer(new CreeperArmorLayer(this));
    }
}
