/*
 * Mirrors activity lifecycles into BaseApplication.activities: an activity is added when it is
 * created and removed when it is destroyed, and all other lifecycle events are ignored. Only
 * activities created after this tracker is registered get added.
 */
package hooks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ai.avatar.face.portrait.app.BaseApplication;

/**
 * Keeps the application's list of live activities: each activity is added when created and
 * removed when destroyed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final BaseApplication application;

    public ActivityTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An activity recreated after a configuration change is a new instance, so it is added
        // while the old instance stays listed until its own destroy.
        application.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        application.activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
