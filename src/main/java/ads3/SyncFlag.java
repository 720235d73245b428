/*
 * Keeps one boolean behind class-level locks, so setEnabled and isEnabled see each other's writes;
 * clear leaves it unchanged.
 */
package ads3;

public abstract class SyncFlag {
    public static boolean enabled;

    public static synchronized void setEnabled(boolean value) {
        enabled = value;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized void clear() {
        // Does nothing.
    }

}
