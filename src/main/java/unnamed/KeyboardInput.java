/*
 * Turns the movement keys held down into strafe, forward, sneak and jump values on each update,
 * reading key state from the settings it was given.
 */
package unnamed;

public class KeyboardInput extends MovementInput
{
    private final GameSettings keyBindings;

    public KeyboardInput(GameSettings settings)
    {
        this.keyBindings = settings;
    }

    @Override
    public void updateMovement()
    {
        this.strafe = 0.0F;
        this.forward = 0.0F;

        // Opposite keys cancel, so holding forward and back gives 0. Each axis ends at -1, 0 or 1.
        if (this.keyBindings.keyBindForward.isKeyDown())
        {
            ++this.forward;
        }

        if (this.keyBindings.keyBindBack.isKeyDown())
        {
            --this.forward;
        }

        if (this.keyBindings.keyBindLeft.isKeyDown())
        {
            ++this.strafe;
        }

        if (this.keyBindings.keyBindRight.isKeyDown())
        {
            --this.strafe;
        }

        this.sneak = this.keyBindings.keyBindSneak.isKeyDown();
        this.jump = this.keyBindings.keyBindJump.isKeyDown();

        // While sneak is held, both axes are scaled to 30%, so forward 1 becomes 0.3.
        if (this.sneak)
        {
            this.strafe = (float)((double)this.strafe * 0.3D);
            this.forward = (float)((double)this.forward * 0.3D);
        }
    }
}
