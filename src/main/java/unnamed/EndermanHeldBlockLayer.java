/*
 * Draws the block an enderman carries, posed in front of its body at half size with x and y
 * mirrored and lit by the entity's own packed brightness. Nothing is drawn when the held block's
 * material is air.
 */
package unnamed;

public class EndermanHeldBlockLayer implements LayerRenderer<Enderman> {

  private final EndermanRenderer renderer;

  public EndermanHeldBlockLayer(EndermanRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(Enderman entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    IBlockState held = entity.getHeldBlockState();

    if (held.getBlock().getMaterial() == Material.AIR)
      return;

    BlockRendererDispatcher renderer = Game.getInstance().getBlockRendererDispatcher();

    GlStateManager.enableRescaleNormal();
    GlStateManager.pushMatrix();
    GlStateManager.translate(0, 0.6875F, -0.75F);
    GlStateManager.rotate(20, 1, 0, 0);
    GlStateManager.rotate(45, 0, 1, 0);
    GlStateManager.translate(0.25F, 0.1875F, 0.25F);

    float blockScale = 0.5F;

    GlStateManager.scale(-blockScale, -blockScale, blockScale);
    int i = entity.getBrightnessForRender(partialTicks);
    // The packed brightness splits into two lightmap coordinates, the low 16 bits and the rest.
    // For example, 15728880 gives 240 and 240.
    int j = i % 65536;
    int k = i / 65536;

    OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float) j / 1.0F, (float) k / 1.0F);

    GlStateManager.color(1, 1, 1, 1);
    // The texture is bound through the entity renderer before the dispatcher draws the block with
    // it.
    this.renderer.bindTexture(TextureMap.blocksTexture);
    renderer.renderBlockBrightness(held, 1);

    GlStateManager.popMatrix();
    GlStateManager.disableRescaleNormal();
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
