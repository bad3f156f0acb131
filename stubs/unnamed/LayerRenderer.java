/* Stand-in for the game's LayerRenderer (the host); only the members this project calls. */
package unnamed;

public interface LayerRenderer<E extends LivingEntity> {
    void render(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    boolean hasCustomPass();
}
