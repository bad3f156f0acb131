/* Stand-in for the game's MooshroomRenderer (the host); only the members this project calls. */
package unnamed;

public class MooshroomRenderer extends LivingRenderer<MushroomCow> {
    public MooshroomRenderer(RenderManager renderManager) {
        super(renderManager, new CowModel());
        this.addLayer(new BlockHatLayer(this));
    }
}
