/*
 * Holds one tick's movement intent. The base updateMovement leaves every field unchanged.
 */
package unnamed;

public class MovementInput
{
    public float strafe;
    public float forward;
    public boolean sneak;
    public boolean jump;

    public void updateMovement() {}
}
