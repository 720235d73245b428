/*
 * Handles clicks for a RetryCoinDialog. Actions 0 and 1 only dismiss the dialog. Any other
 * actionId first runs the dialog's callback, when one is set, and then dismisses it. Every branch
 * rejects a null view before acting.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import functions.Callback;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissAction implements ClickFunction {
    public final int actionId;
    public final RetryCoinDialog dialog;

    public DialogDismissAction(RetryCoinDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) it, "it");
                this.dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) it, "it");
                this.dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Unlike actions 0 and 1, this runs the callback while the dialog is still
                // showing, and only then dismisses it.
                RetryCoinDialog retryDialog = this.dialog;
                Callback callback = retryDialog.callback;
                if (callback != null) {
                    callback.invoke();
                }

                retryDialog.dismiss();
                break;
        }
        return unit;
    }

}
