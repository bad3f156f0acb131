/* Stand-in for the game's LockCode (the host); only the members this project calls. */
package unnamed;

/** The key a container is locked with, saved under "Lock"; the empty code locks nothing. */
public class LockCode {
    public static final LockCode EMPTY = new LockCode("");
    private final String key;

    public LockCode(String key) {
        this.key = key;
    }

    public boolean isEmpty() {
        return key == null || key.isEmpty();
    }

    public String getKey() {
        return key;
    }

    public void writeToNbt(NBTTagCompound nbt) {
        nbt.setString("Lock", key);
    }

    public static LockCode fromNbt(NBTTagCompound nbt) {
        return nbt.hasKey("Lock", 8) ? new LockCode(nbt.getString("Lock")) : EMPTY;
    }
}
