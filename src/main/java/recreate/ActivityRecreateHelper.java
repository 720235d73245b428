package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What recreating an activity before API 28 needs from the framework, looked up once by reflection: the activity's token
 * and main thread, the thread's stop methods (three and two parameters) and, on API 26 and 27, its relaunch request. Any
 * of them is null where the platform lacks it.
 */
public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field activityThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method relaunchField = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method relaunchFallbackField = findMethod("performStopActivity", IBinder.class, boolean.class);
    /** ActivityThread.requestRelaunchActivity(...), used on API 26 and 27. */
    public static final Method recreateMethod = findRelaunchMethod();

    private ActivityRecreateHelper() {
    }

    /**
     * Stops the old instance of a recreated activity at once when the framework would leave it unstopped: only when
     * activity still is the instance being recreated (same token and hash code). True when the stop was queued.
     */
    public static boolean queueOnStopIfNecessary(Object currentlyRecreatingToken, int currentlyRecreatingHashCode, Activity activity) {
        try {
            final Object token = tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != currentlyRecreatingHashCode) {
                return false;
            }
            final Object activityThread = activityThreadField.get(activity);
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (relaunchField != null) {
                        relaunchField.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        relaunchFallbackField.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while fetching field values", t);
            return false;
        }
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunchMethod() {
        if (android.os.Build.VERSION.SDK_INT != 26 && android.os.Build.VERSION.SDK_INT != 27) {
            return null;
        }
        return findMethod("requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class, int.class,
                boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class,
                boolean.class);
    }
}
