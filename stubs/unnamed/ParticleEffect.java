/* Stand-in for the game's positioned sound effect (the host); only the members this project calls. */
package unnamed;

public class ParticleEffect {
    public final ResourceLocation sound;
    public final float volume, pitch;
    public final float x, y, z;

    public ParticleEffect(ResourceLocation sound, float volume, float pitch, float x, float y, float z) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
