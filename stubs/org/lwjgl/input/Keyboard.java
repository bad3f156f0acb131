/* Stand-in for the input library's Keyboard (the host's input device); only the members this project calls. */
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;

    private static final String[] NAMES = new String[256];
    private static final boolean[] DOWN = new boolean[256];
    private static boolean repeatEvents;

    static {
        String[] row = {"ESCAPE", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "MINUS", "EQUALS", "BACK", "TAB",
                "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "LBRACKET", "RBRACKET", "RETURN", "LCONTROL",
                "A", "S", "D", "F", "G", "H", "J", "K", "L", "SEMICOLON", "APOSTROPHE", "GRAVE", "LSHIFT", "BACKSLASH",
                "Z", "X", "C", "V", "B", "N", "M", "COMMA", "PERIOD", "SLASH", "RSHIFT", "MULTIPLY", "LMENU", "SPACE",
                "CAPITAL", "F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10"};
        for (int i = 0; i < row.length; i++) {
            NAMES[i + 1] = row[i];
        }
        NAMES[87] = "F11";
        NAMES[88] = "F12";
        NAMES[200] = "UP";
        NAMES[203] = "LEFT";
        NAMES[205] = "RIGHT";
        NAMES[208] = "DOWN";
    }

    /** The key's name, or null for a code that names no key. */
    public static String getKeyName(int key) {
        return key >= 0 && key < NAMES.length ? NAMES[key] : null;
    }

    public static boolean isKeyDown(int key) {
        return key >= 0 && key < DOWN.length && DOWN[key];
    }

    /** Set by the host when a key goes down or up. */
    public static void setKeyDown(int key, boolean down) {
        DOWN[key] = down;
    }

    public static void enableRepeatEvents(boolean enable) {
        repeatEvents = enable;
    }

    public static boolean areRepeatEventsEnabled() {
        return repeatEvents;
    }
}
