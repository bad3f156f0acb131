/*
 * Draws an extra, slightly different model over a powered creeper, with additive blending and an
 * offset that drifts with time. It copies the main model's pose before drawing and resets the
 * matrix, lighting and blending afterwards. Unpowered creepers are skipped.
 */
package unnamed;

public class CreeperArmorLayer implements LayerRenderer<Creeper> {

  private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("textures/entity/creeper/creeper_armor.png");

  private final CreeperRenderer renderer;
  private final CreeperModel armorModel = new CreeperModel(2);

  public CreeperArmorLayer(CreeperRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(Creeper creeper, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    if (!creeper.getPowered()) {
      return;
    }

    boolean invisible = creeper.isInvisible();

    // Invisible creepers are drawn without writing depth.
    GlStateManager.depthMask(!invisible);
    this.renderer.bindTexture(ARMOR_TEXTURE);
    GlStateManager.matrixMode(5890);
    GlStateManager.loadIdentity();

    // Ticks plus the partial tick give a smooth time value. The offset grows by 0.01 per tick on
    // both axes, so 100 ticks give 1.0.
    float time = creeper.ticksExisted + partialTicks;

    GlStateManager.translate(time * 0.01F, time * 0.01F, 0.0F);
    GlStateManager.matrixMode(5888);
    GlStateManager.enableBlend();

    float shade = 0.5F;

    GlStateManager.color(shade, shade, shade, 1.0F);
    GlStateManager.disableLighting();
    GlStateManager.blendFunc(1, 1);
    // Copying the main model's attributes keeps the overlay posed like the creeper itself.
    this.armorModel.setModelAttributes(this.renderer.getMainModel());
    this.armorModel.render(creeper, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Loads identity again in the matrix mode that was offset above, so later draws do not inherit
    // the drift.
    GlStateManager.matrixMode(5890);
    GlStateManager.loadIdentity();
    GlStateManager.matrixMode(5888);
    GlStateManager.enableLighting();
    GlStateManager.disableBlend();
    GlStateManager.depthMask(invisible);
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }
}
