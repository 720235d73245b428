package app.feedback;

import android.app.Activity;

import com.facebook.appevents.suggestedevents.ViewObserver;

/**
 * Facebook's suggested-events view observer, started and stopped per activity. Reached through
 * Java because the class is internal to its Kotlin module.
 */
final class ViewTracking {
    private ViewTracking() {
    }

    static void start(Activity activity) {
        ViewObserver.startTrackingActivity(activity);
    }

    static void stop(Activity activity) {
        ViewObserver.stopTrackingActivity(activity);
    }
}
