package support;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Runs a follow-up action of a screen, but only while the screen is still alive: an action for a
 * finishing or destroyed activity is dropped.
 */
public final class ActivityActions {
    public static final ActivityActions INSTANCE = new ActivityActions();

    private ActivityActions() {
    }

    public final void perform(Activity activity, Function0 action) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        action.invoke();
    }
}
