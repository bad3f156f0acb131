/* Stand-in for the game's PotionEffect (the host); only the members this project calls. */
package unnamed;

public class PotionEffect {
    private final int potionId;
    private int duration;
    private final int amplifier;

    public PotionEffect(int potionId, int duration, int amplifier) {
        this.potionId = potionId;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getPotionID() {
        return potionId;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Counts one tick down; false once the effect has run out. */
    public boolean onUpdate() {
        return --duration > 0;
    }
}
