/*
 * Draws the dragon's eye texture as a second pass over its model, with additive blending and a
 * fixed lightmap value instead of the entity's own brightness. Blend, alpha, lightmap and
 * depth-test state are set back afterwards, so later layers see the usual settings.
 */
package unnamed;

public class DragonEyesLayer implements LayerRenderer<Dragon> {

  private static final ResourceLocation EYES_TEXTURE = new ResourceLocation("textures/entity/enderdragon/dragon_eyes.png");

  private final DragonRenderer renderer;

  public DragonEyesLayer(DragonRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(Dragon entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    this.renderer.bindTexture(EYES_TEXTURE);

    GlStateManager.enableBlend();
    GlStateManager.disableAlpha();
    GlStateManager.blendFunc(1, 1);

    GlStateManager.disableLighting();
    // The depth comparison changes for this pass only and is reset at the end.
    GlStateManager.depthFunc(514);

    // 61680 splits into j = 61680 and k = 0.
    int i = 61680;
    int j = i % 65536;
    int k = i / 65536;

    OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float) j / 1.0F, (float) k / 1.0F);

    GlStateManager.enableLighting();
    GlStateManager.color(1, 1, 1, 1);

    this.renderer.getMainModel().render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Restores the entity's own lightmap so later layers are not drawn with the fixed value.
    this.renderer.setLightmap(entity, partialTicks);

    GlStateManager.disableBlend();
    GlStateManager.enableAlpha();
    GlStateManager.depthFunc(515);
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
