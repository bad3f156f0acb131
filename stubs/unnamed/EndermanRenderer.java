/* Stand-in for the game's EndermanRenderer (the host); only the members this project calls. */
package unnamed;

public class EndermanRenderer extends LivingRenderer<Enderman> {
    public EndermanRenderer(RenderManager renderManager) {
        super(renderManager, new ArmorModel(0));
        this.addLayer(new EndermanEyesLayer(this));
        this.addLayer(new EndermanHeldBlockLayer(this));
    }
}
