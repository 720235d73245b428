package app.safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing part of the app from crashing it: code that catches a throwable hands it in
 * together with the object (or class) it came from, and from then on checks isObjectCrashing
 * first and skips that object's work. Throwables are only kept while the shield is enabled (the
 * CrashShield feature of the remote settings); before that they are dropped.
 */
public final class CrashShield {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean enabled;

    private CrashShield() {
    }

    /** Whether a throwable was handed in for target. */
    public static boolean isObjectCrashing(Object target) {
        return crashingObjects.contains(target);
    }

    public static boolean isCrashing(Object target) {
        return isObjectCrashing(target);
    }

    public static boolean isDisabled(Object target) {
        return isObjectCrashing(target);
    }

    /** Marks target as crashing and logs the throwable, while the shield is enabled. */
    public static void handleThrowable(Object target, Throwable throwable) {
        if (!enabled || target == null) {
            return;
        }
        crashingObjects.add(target);
        Log.w("CrashShield", "Disabled after a failure: " + target, throwable);
    }

    public static void handle(Object target, Throwable throwable) {
        handleThrowable(target, throwable);
    }

    public static void report(Object target, Throwable throwable) {
        handleThrowable(target, throwable);
    }
}
