/*
 * Turns the movement keys held down into strafe, forward, sneak and jump values on each update,
 * reading key state from the settings it was given.
 */
package unnamed;

public class KeyboardInput extends MovementInput
{
    private final GameSettings gameSettings;

    public KeyboardInput(GameSettings settings)
    {
        this.gameSettings = settings;
    }

    @Override
    public void updateMovement()
    {
        this.strafe = 0.0F;
        this.forward = 0.0F;

        // Opposite keys cancel, so holding forward and back gives 0. Each axis ends at -1, 0 or 1.
        if (this.gameSettings.keyBindForward.isKeyDown())
        {
            ++this.forward;
        }

        if (this.gameSettings.keyBindBack.isKeyDown())
        {
            --this.forward;
        }

        if (this.gameSettings.keyBindLeft.isKeyDown())
        {
            ++this.strafe;
        }

        if (this.gameSettings.keyBindRight.isKeyDown())
        {
            --this.strafe;
        }

        this.sneak = this.gameSettings.keyBindSneak.isKeyDown();
        this.jump = this.gameSettings.keyBindJump.isKeyDown();

        // While sneak is held, both axes are scaled to 30%, so forward 1 becomes 0.3.
        if (this.sneak)
        {
            this.strafe = (float)((double)this.strafe * 0.3D);
            this.forward = (float)((double)this.forward * 0.3D);
        }
    }
}
