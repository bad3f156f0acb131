/*
 * Draws a player's cape, swinging it by the gap between the player's lagging chase position and
 * actual position, both interpolated by partialTicks. That gap is split into a forward part and a
 * sideways part along the body yaw, clamped, and turned into rotations, with walk bobbing and
 * sneaking added on top. render casts its entity to AbstractClientPlayer, so this layer fits only
 * player renderers. Nothing is drawn for invisible players, players without player info or without
 * a cape texture, or players who turned the cape part off.
 */
package unnamed;

public class CapeRenderer implements LayerRenderer {

  private final PlayerRenderer renderPlayer;

  public CapeRenderer(PlayerRenderer renderPlayer) {
    this.renderPlayer = renderPlayer;
  }

  public void renderCape(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    if (player.hasPlayerInfo() && !player.isInvisible() && player.isWearing(PlayerModelPart.CAPE) && player.getLocationCape() != null) {
      GlStateManager.color(1, 1, 1, 1);
      renderPlayer.bindTexture(player.getLocationCape());

      GlStateManager.pushMatrix();
      GlStateManager.translate(0, 0, 1f / 8f);

      // Each delta is the chase position minus the player position for this frame, and d4 is the
      // vertical one.
      double d3 = player.prevChasingPosX + (player.chasingPosX - player.prevChasingPosX) * (double) partialTicks - (player.prevPosX + (player.posX - player.prevPosX) * (double) partialTicks);
      double d4 = player.prevChasingPosY + (player.chasingPosY - player.prevChasingPosY) * (double) partialTicks - (player.prevPosY + (player.posY - player.prevPosY) * (double) partialTicks);
      double d5 = player.prevChasingPosZ + (player.chasingPosZ - player.prevChasingPosZ) * (double) partialTicks - (player.prevPosZ + (player.posZ - player.prevPosZ) * (double) partialTicks);

      float f11 = player.prevRenderYawOffset + (player.renderYawOffset - player.prevRenderYawOffset) * partialTicks;
      double d6 = MathHelper.sin(f11 * (float) Math.PI / 180.0F);
      double d7 = (-MathHelper.cos(f11 * (float) Math.PI / 180.0F));

      // The vertical lag times 10, kept between -6 and 32 degrees.
      float totalCapeY = MathHelper.clamp((float) d4 * 10.0F, -6.0F, 32.0F);

      // Projects the horizontal lag onto the body's facing. A forward component of 0.5 gives 50,
      // which becomes 25 degrees after the halving in the tilt below. capeRot takes the sideways
      // part.
      float capeRot, totalCapeZ = (float) (d3 * d6 + d5 * d7) * 100.0F;
      capeRot = (float) (d3 * d7 - d5 * d6) * 100.0F;

      if (totalCapeZ < 0.0F)
        totalCapeZ = 0.0F;

      // Caps the forward swing: a component of 2.0 gives 200, which is held to 165.
      if (totalCapeZ > 165.0F)
        totalCapeZ = 165.0F;

      float f9 = player.prevCameraYaw + (player.cameraYaw - player.prevCameraYaw) * partialTicks;
      // Walk bob is a sine of the walked distance, scaled by the interpolated camera yaw, so a
      // camera yaw of zero adds nothing.
      totalCapeY += MathHelper.sin((player.prevDistanceWalkedModified + (player.distanceWalkedModified - player.prevDistanceWalkedModified) * partialTicks) * 6.0F) * 32.0F * f9;

      if (player.isSneaking())
        totalCapeY += 25.0F;

      if (player.isSneaking())
        GlStateManager.translate(0, 0.142F, -0.0178F);

      // The total backward tilt is 6 degrees plus half the forward swing plus the vertical term.
      // The two halves of capeRot then turn in opposite directions around z and y.
      GlStateManager.rotate(6.0F + totalCapeZ / 2.0F + totalCapeY, 1, 0, 0);
      GlStateManager.rotate(capeRot / 2.0F, 0, 0, 1);
      GlStateManager.rotate(-capeRot / 2.0F, 0, 1, 0);
      GlStateManager.rotate(180, 0, 1, 0);

      renderPlayer.getMainModel().renderCape(1 / 16f);

      GlStateManager.popMatrix();
    }
  }

  @Override
  public boolean hasCustomPass() {
    return false;
  }

  @Override
  public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    renderCape((AbstractClientPlayer) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
  }

  private static final String CLASS_ID = "CL_00002425";
}
