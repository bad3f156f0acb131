/* Stand-in for the game's particle manager (the host); only the members this project calls. Drawing does nothing; added effects are kept. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    public final List<ParticleEffect> effects = new ArrayList<ParticleEffect>();

    public void addEffect(ParticleEffect effect) {
        effects.add(effect);
    }
}
