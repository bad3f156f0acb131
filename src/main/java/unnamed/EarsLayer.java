/*
 * Draws a player's ears tinted with a colour the client keeps for that player's name. The white
 * texture means the tint alone sets the colour. Nothing is drawn for invisible players or for
 * names without a colour.
 */
package unnamed;

import java.awt.Color;

public class EarsLayer implements LayerRenderer<AbstractClientPlayer> {

  private final PlayerRenderer renderer;

  public EarsLayer(PlayerRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void render(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    if (Client.getInstance().getCosmeticColors().hasColor(player.getName()) && !player.isInvisible()) {
      Color col = Client.getInstance().getCosmeticColors().getColor(player.getName());
      // Colour channels from 0-255 are scaled to 0-1, and alpha is fixed at 1.
      GlStateManager.color(col.getRed() / 255.0F, col.getGreen() / 255.0F, col.getBlue() / 255.0F, 1);

      ResourceLocation texture = new ResourceLocation("textures/white.png");
      this.renderer.bindTexture(texture);

      // Two passes: j = 0 places an ear at x -0.375 and j = 1 places one at +0.375.
      for (int j = 0; j < 2; ++j) {
        // Head yaw relative to body yaw, and head pitch, both interpolated for this frame.
        float relativeYaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks - (player.prevRenderYawOffset + (player.renderYawOffset - player.prevRenderYawOffset) * partialTicks);
        float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;

        GlStateManager.pushMatrix();
        GlStateManager.rotate(relativeYaw, 0, 1, 0);
        GlStateManager.rotate(pitch, 1, 0, 0);
        GlStateManager.translate(0.375F * (j * 2 - 1), 0, 0);
        GlStateManager.translate(0, -0.375F, 0);
        // Undoing the rotations after the offset makes the ear positions follow the head while the
        // ears themselves are not rotated.
        GlStateManager.rotate(-pitch, 1, 0, 0);
        GlStateManager.rotate(-relativeYaw, 0, 1, 0);

        float earScale = 4 / 3f;

        // Ears are drawn at 4/3 scale.
        GlStateManager.scale(earScale, earScale, earScale);
        this.renderer.getMainModel().renderEars(1 / 16f);
        GlStateManager.popMatrix();
      }
    }
  }

  @Override
  public boolean hasCustomPass() {
    return true;
  }
}
