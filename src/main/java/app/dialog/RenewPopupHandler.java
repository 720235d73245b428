/*
 * Click action for a RenewCoinsDialog. Kind 0 simply dismisses the dialog. Every other kind passes
 * the event name "renewsub_popup_click" to o02z.t, runs the dialog's preferences callback and then
 * dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RenewPopupHandler implements Function1 {
    public final int kind;
    public final RenewCoinsDialog dialog;

    public RenewPopupHandler(final RenewCoinsDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) ((View) obj), "it");

                this.dialog.dismiss();
                return Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter((Object) ((View) obj), "it");
                android.support.v4.media.session.o02z.t(null, "renewsub_popup_click");
                final RenewCoinsDialog dialog = this.dialog;
                // The callback runs before dismiss, so it still sees the dialog in its open state.
                dialog.preferences.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
