/* Stand-in for the input library's Mouse (the host's input device); only the members this project calls. */
package org.lwjgl.input;

public class Mouse {
    private static final boolean[] DOWN = new boolean[16];
    private static int eventDWheel;

    public static boolean isButtonDown(int button) {
        return button >= 0 && button < DOWN.length && DOWN[button];
    }

    /** The wheel movement of the current event. */
    public static int getEventDWheel() {
        return eventDWheel;
    }

    /** Set by the host when a button goes down or up. */
    public static void setButtonDown(int button, boolean down) {
        DOWN[button] = down;
    }

    /** Set by the host for each wheel event. */
    public static void setEventDWheel(int dWheel) {
        eventDWheel = dWheel;
    }
}
