/*
 * Draws the enderman's eye texture as a second pass over its model, with additive blending and a
 * fixed lightmap value instead of the entity's brightness. For invisible endermen the pass writes
 * no depth. Depth writing, blending, alpha and the lightmap are set back afterwards.
 */
package unnamed;

public class EndermanEyesLayer implements LayerRenderer<Enderman> {

  private static final ResourceLocation EYES_TEXTURE = new ResourceLocation("textures/entity/enderman/enderman_eyes.png");

  private final EndermanRenderer renderer;

  public EndermanEyesLayer(EndermanRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(Enderman entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    this.renderer.bindTexture(EYES_TEXTURE);

    GlStateManager.enableBlend();
    GlStateManager.disableAlpha();
    GlStateManager.blendFunc(1, 1);

    GlStateManager.disableLighting();
    // Invisible endermen still get eyes, but the eyes write no depth.
    GlStateManager.depthMask(!entity.isInvisible());

    // 61680 splits into j = 61680 and k = 0.
    int i = 61680;
    int j = i % 65536;
    int k = i / 65536;

    OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, j / 1f, k / 1f);

    GlStateManager.enableLighting();
    GlStateManager.color(1, 1, 1, 1);

    this.renderer.getMainModel().render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Restores the entity's own lightmap so later layers do not keep the fixed value.
    this.renderer.setLightmap(entity, partialTicks);

    GlStateManager.depthMask(true);
    GlStateManager.disableBlend();
    GlStateManager.enableAlpha();
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
