/*
 * Runnable that does one of two jobs, chosen by an int mode: mode 0 configures the ad SDK for the
 * given activity, and any other mode recreates the activity. On API 28 and up it calls
 * Activity.recreate directly. Below that it can first register a RecreateLifecycleCallbacks on the
 * application and post helper runnables to the main handler around the recreate, using reflected
 * fields and a method held statically by ActivityRecreateHelper. Any failure in that reflective
 * path ends in a plain recreate.
 */
package com.prilaren.amazon.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import runnables.DelayedPostRunnable;

import recreate.ActivityRecreateHelper;
import recreate.RecreateLifecycleCallbacks;

import java.lang.reflect.Method;

public final class ActivityTask implements Runnable {
    /**
     * 0 selects SDK setup; every other value selects recreation.
     */
    public final int mode;
    public final Activity activity;

    public ActivityTask(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int modul = this.mode;
        Activity activity = this.activity;
        switch (modul) {
            case 0:
                OxApsManager.initApsSdkOnActivity(activity);
                break;
            default:
                // A finishing activity is left alone, so no recreate is attempted on it.
                if (activity.isFinishing()) {
                    return;
                }
                Handler mainHandler = ActivityRecreateHelper.mainHandler;
                Method recreateMethod = ActivityRecreateHelper.recreateMethod;
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // Before API 28, recreate through reflection while tracking the activity with lifecycle callbacks
                if ((!(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) || recreateMethod != null)
                        && (ActivityRecreateHelper.relaunchField != null || ActivityRecreateHelper.relaunchFallbackField != null)) {
                    // Reaching this try needs the reflected method on API 26 and 27, and one of
                    // the two relaunch fields on any API below 28; e.g. on API 27 with
                    // recreateMethod null the block is skipped and the plain recreate at the end
                    // runs.
                    try {
                        // A null token or activity thread drops through to the plain recreate at
                        // the end.
                        Object token = ActivityRecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRecreateHelper.activityThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered before the recreate so they see the
                                // lifecycle events it triggers; the first posted runnable carries
                                // them together with the token.
                                RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                mainHandler.post(new DelayedPostRunnable(7, callbacks, token));
                                boolean isLegacy = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                                try {
                                    if (isLegacy) {
                                        recreateMethod.invoke(activityThread, new Object[]{
                                                token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally so this follow-up is queued even if the
                                    // reflective invoke throws; such a throw then reaches the
                                    // outer catch, and the plain recreate below still runs.
                                    mainHandler.post(new DelayedPostRunnable(8, application, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Fallback when the reflective path is unavailable or failed.
                activity.recreate();
                break;
        }
    }
}
