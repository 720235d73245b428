/*
 * When the dialog is dismissed, calls checkYearlySaleLimit on the main activity unless the shared
 * guard flag is set. The flag is a BooleanRef, so any other holder of it can set it before
 * dismissal and skip the check.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class MainDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final BooleanRef guard;
    public final MainActivity activity;
    public MainDismissListener(BooleanRef guard, MainActivity activity) {
        this.guard = guard;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        int defaultValue = MainActivity.DEFAULT_VALUE;
        if (this.guard.element) {
            return;
        } else {
            this.activity.checkYearlySaleLimit();
            return;
        }
    }
}
