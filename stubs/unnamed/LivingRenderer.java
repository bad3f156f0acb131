/* Stand-in for the game's LivingRenderer (the host); only the members this project calls. Drawing does nothing; the layers added to it run in renderLayers. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LivingRenderer<T extends LivingEntity> {
    protected final RenderManager renderManager;
    protected Model mainModel;
    protected final List<LayerRenderer<? super T>> layers = new ArrayList<LayerRenderer<? super T>>();
    /** The texture bound last, or null. */
    public ResourceLocation boundTexture;

    public LivingRenderer(RenderManager renderManager, Model mainModel) {
        this.renderManager = renderManager;
        this.mainModel = mainModel;
    }

    public Model getMainModel() {
        return mainModel;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public void bindTexture(ResourceLocation location) {
        boundTexture = location;
    }

    public boolean addLayer(LayerRenderer<? super T> layer) {
        return layers.add(layer);
    }

    /** Sets the lightmap to the entity's own packed brightness. */
    public void setLightmap(T entity, float partialTicks) {
        int i = entity.getBrightnessForRender(partialTicks);
        OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, i % 65536, i / 65536);
    }

    /** Runs every layer's pass for the entity, in the order they were added. */
    public void renderLayers(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (LayerRenderer<? super T> layer : layers) {
            layer.render(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }
}
