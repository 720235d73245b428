/*
 * Click handler for the two buttons of an ExitConfirmDialog, with one class serving both through
 * the mode given at construction. Mode 0 only closes the dialog; any other mode runs the dialog's
 * onConfirm callback, if one is set, and then closes it. In both paths the dialog's confirmed flag
 * picks which of two string keys goes to the o02z.t call first.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import functions.Callback;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements ClickFunction {
    public final int mode;
    public final ExitConfirmDialog dialog;

    public ConfirmClickListener(final ExitConfirmDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final View view = (View) o;
        // The default label is listed first, but a switch still matches case 0 whatever the order,
        // so only mode 0 takes the cancel branch.
        switch (mode) {
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                final ExitConfirmDialog dialog = this.dialog;
                if (dialog.confirmed) {
                    android.support.v4.media.session.o02z.t(null, "image_confirm_exit_direct_click");
                }
                else {
                    android.support.v4.media.session.o02z.t(null, "result_discard_confirm_click");
                }
                final Callback callback = dialog.onConfirm;
                if (callback != null) {
                    // The callback runs while the dialog is still showing. If it throws, dismiss
                    // below is never reached and the dialog stays open.
                    callback.invoke();
                }
                dialog.dismiss();
                break;
            }
            case 0 : {
                Intrinsics.checkNotNullParameter(view, "it");
                final ExitConfirmDialog dialog = this.dialog;
                if (dialog.confirmed) {
                    android.support.v4.media.session.o02z.t(null, "image_confirm_save_cancel_click");
                }
                else {
                    android.support.v4.media.session.o02z.t(null, "result_discard_cancel_click");
                }
                dialog.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
