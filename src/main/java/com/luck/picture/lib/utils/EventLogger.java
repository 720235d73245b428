/*
 * Sends named analytics events to Firebase Analytics through the application context of the
 * caller's context; a null context silently drops the event.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventLogger {

    public static void logEvent(Context context, String eventType) {
        if (context == null) {
            return;
        }
        // Delegates with a null bundle, so the event carries no parameters.
        logEvent(context.getApplicationContext(), eventType, null);
    }

    private static void putFirebaseTracker(Context context, String eventType, Bundle bundle) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventType, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(Context context, String eventType, Bundle bundle) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        putFirebaseTracker(appContext, eventType, bundle);
    }
}
