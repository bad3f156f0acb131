/* Stand-in for the game's lockable container interface (the host); only the members this project calls. */
package unnamed;

public interface Lockable {
    boolean isLocked();

    LockCode getLock();

    void setLock(LockCode lock);
}
