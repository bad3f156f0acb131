/* Stand-in for the game's player renderer (the host); only the members this project calls. Drawing does nothing; its cape and ears layers run in renderLayers. */
package unnamed;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayer> {
    public PlayerRenderer(RenderManager renderManager) {
        super(renderManager, new PlayerModel());
        this.addLayer(new CapeRenderer(this));
        this.addLayer(new EarsLayer(this));
    }

    @Override
    public PlayerModel getMainModel() {
        return (PlayerModel) mainModel;
    }
}
