package crash;

/** When the crash metadata was first stamped in this process: guarded by LOCK for the check and STATE for the values. */
public final class CrashState {
    public static final Object LOCK = new Object();
    public static final Object STATE = new Object();
    public static boolean initialized;
    public static long timestamp;

    private CrashState() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
