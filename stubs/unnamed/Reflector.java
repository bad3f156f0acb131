/* Stand-in for the game's Reflector (the host); only the members this project calls. */
package unnamed;

public class Reflector {
    /* Hooks of a mod loader. None is present here, so a hook does nothing and answers the default result. */
    public static final Object onSetRidingEntity = new Object();
    public static final Object canEntityDespawn = new Object();
    public static final Object resultDefault = new Object();
    public static final Object resultDeny = new Object();
    public static final Hook FOV_MODIFIER = new Hook();

    /** A hook that is looked up by reflection; none exists here. */
    public static class Hook {
        public boolean exists() {
            return false;
        }
    }

    public static float callFloat(Object hook, Object... args) {
        return 0.0F;
    }

    public static void callVoid(Object hook, Object... args) {
    }

    public static Object call(Object hook, Object... args) {
        return resultDefault;
    }

    public static Object getFieldValue(Object field) {
        return field;
    }
}
