package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyboardInputTest {

    @Test
    public void heldKeysTurnIntoMovement() {
        GameSettings settings = new GameSettings();
        MovementInput input = new KeyboardInput(settings);
        settings.keyBindForward.pressed = true;
        settings.keyBindLeft.pressed = true;
        input.updateMovement();
        assertEquals(1.0F, input.forward, 0.0F);
        assertEquals(1.0F, input.strafe, 0.0F);

        // jumping keeps full speed, sneaking slows to 30%
        settings.keyBindJump.pressed = true;
        input.updateMovement();
        assertEquals(1.0F, input.forward, 0.0F);
        assertTrue(input.jump);

        settings.keyBindBack.pressed = true;
        settings.keyBindSneak.pressed = true;
        input.updateMovement();
        assertEquals(0.0F, input.forward, 0.0F);
        assertEquals(0.3F, input.strafe, 1.0E-6F);
        assertTrue(input.jump && input.sneak);
    }
}
