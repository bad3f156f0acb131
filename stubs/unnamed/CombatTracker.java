/* Stand-in for the game's CombatTracker (the host); only the members this project calls. It keeps
   the damage its fighter took, in order, with the attacker and the time of each hit. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CombatTracker {

    private final LivingEntity fighter;
    private final List<DamageSource> sources = new ArrayList<DamageSource>();
    private final List<LivingEntity> attackers = new ArrayList<LivingEntity>();
    private final List<Float> amounts = new ArrayList<Float>();
    private int combatStartTime;
    private int combatEndTime;

    public CombatTracker(LivingEntity fighter) {
        this.fighter = fighter;
    }

    /** Records one hit; the first hit starts the combat and each hit moves its end. */
    public void trackDamage(DamageSource source, float amount, LivingEntity attacker) {
        if (this.sources.isEmpty()) {
            this.combatStartTime = this.fighter.ticksExisted;
        }
        this.combatEndTime = this.fighter.ticksExisted;
        this.sources.add(source);
        this.amounts.add(amount);
        this.attackers.add(attacker);
    }

    /** The attacker that dealt the most damage in total, or null when no hit came from one. */
    public LivingEntity getBestAttacker() {
        LivingEntity best = null;
        float bestDamage = 0.0F;
        for (int i = 0; i < this.attackers.size(); ++i) {
            LivingEntity attacker = this.attackers.get(i);
            if (attacker == null) {
                continue;
            }
            float total = 0.0F;
            for (int j = 0; j < this.attackers.size(); ++j) {
                if (this.attackers.get(j) == attacker) {
                    total += this.amounts.get(j);
                }
            }
            if (best == null || total > bestDamage) {
                best = attacker;
                bestDamage = total;
            }
        }
        return best;
    }

    public int getCombatDuration() {
        return this.combatEndTime - this.combatStartTime;
    }

    public LivingEntity getDeathEntity() {
        return this.fighter;
    }

    public DamageSource getLastDamageSource() {
        return this.sources.isEmpty() ? null : this.sources.get(this.sources.size() - 1);
    }
}
