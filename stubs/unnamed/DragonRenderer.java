/* Stand-in for the game's DragonRenderer (the host); only the members this project calls. */
package unnamed;

public class DragonRenderer extends LivingRenderer<Dragon> {
    public DragonRenderer(RenderManager renderManager) {
        super(renderManager, new Model());
        this.addLayer(new DragonEyesLayer(this));
        this.addLayer(new DragonDeathRaysLayer());
    }
}
