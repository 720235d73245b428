/*
 * Click handler for the two controls of a RetryCoinDialog, picked by the mode given at
 * construction. Mode 0 just dismisses the dialog. Any other mode first runs the o05v.c check on
 * the dialog's context, and only when that passes does it run the dialog's callback and dismiss.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.Unit;
import functions.Callback;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements ClickFunction {
    public final int mode;
    public final RetryCoinDialog dialog;

    public DialogClickListener(final RetryCoinDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final View view = (View) o;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                final RetryCoinDialog dialog = this.dialog;
                // Without a network connection only a toast is shown and the dialog stays open
                if (!com.bumptech.glide.o05v.c(dialog.getContext())) {
                    // The toast uses the dialog's own context, and callback and dismiss are both
                    // skipped, so the user can press again.
                    final Context context = dialog.getContext();
                    final String string = dialog.getContext().getString(R.string.toast_network_err);
                    CommonUtils.showToast(context, string);
                } else {
                    // Reading the field into a local keeps the null check and the call on the same
                    // reference.
                    final Callback callback = dialog.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    // Dismiss comes after the callback, so the callback runs while the dialog is
                    // still on screen.
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
