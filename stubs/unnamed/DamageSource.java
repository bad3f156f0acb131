/* Stand-in for the game's DamageSource (the host); only the members this project calls. */
package unnamed;

public class DamageSource {
    public static final DamageSource GENERIC = new DamageSource("generic");
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld");

    public final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
