/* Stand-in for the game's JumpControl (the host); only the members this project calls. */
package unnamed;

public class JumpControl {
    private final LivingEntity mob;
    private boolean jumping;

    public JumpControl(LivingEntity mob) {
        this.mob = mob;
    }

    public void setJumping() {
        jumping = true;
    }

    /* Hands a pending jump to the mob's jumping flag. */
    public void doJump() {
        mob.isJumping = jumping;
        jumping = false;
    }
}
