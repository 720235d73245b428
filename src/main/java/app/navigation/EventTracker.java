package app.navigation;

import android.os.Bundle;

import analytics.AnalyticsHelper;

import app.mediation.AdConfig;

import com.adsdk.oxtaplugin.OxTAPlugin;

/**
 * Lazy singleton using double-checked locking on the volatile instance field.
 */
public final class EventTracker {

    public static volatile EventTracker instance;

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Any Throwable, including a null helper, is caught and dropped, so tracking never fails the
     * caller.
     */
    public static void trackEvent(String str, Bundle bundle) {
        try {
            AnalyticsHelper.getInstance().getClass();
            OxTAPlugin.INSTANCE.trackEvent(AdConfig.appContext, str, bundle);
        } catch (Throwable th) {
            th.toString();
        }
    }

    /** The same as {@link #trackEvent}; the priority of the call sites is not used. */
    public static void logEvent(String name, Bundle bundle, int priority) {
        trackEvent(name, bundle);
    }

    /** The same as {@link #trackEvent}; the priority of the call sites is not used. */
    public static void trackEvent(String name, Bundle bundle, int priority) {
        trackEvent(name, bundle);
    }
}
