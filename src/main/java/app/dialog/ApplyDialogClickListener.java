/*
 * Handles clicks for the buttons of an ApplyPhotoDialog. Action 0, which is set on the close icon,
 * checks the callback and then dismisses the dialog. Any other action, which is set on the
 * generate text, dismisses the dialog and then runs its onConfirm action.
 */
package app.dialog;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;

import kotlin.Unit;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyDialogClickListener implements ClickFunction {
    public final int actionId;
    public final ApplyPhotoDialog dialog;

    public ApplyDialogClickListener(ApplyPhotoDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;

        ApplyPhotoDialog target = this.dialog;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Calling getClass() on a null callback throws NullPointerException before the
                // dialog is dismissed.
                target.callback.getClass();
                int flags = AIPhotosFullPackActivity.DEFAULT_FLAGS;
                target.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Dismissal comes first, so onConfirm runs while the dialog is already closing.
                target.dismiss();
                target.onConfirm.invoke();
                break;
        }
        return unit;
    }

}
