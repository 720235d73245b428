/*
 * Dialog callback that, depending on kind, may call o02z.t with one fixed string, then dismisses
 * the dialog and returns Unit so it fits a Kotlin one-argument function type.
 */
package com.ai.avatar.face.portrait.app.utils;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissClickListener implements Function1 {

    public final int kind;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        // Only kinds 0, 2 and 3 make the o02z.t call; kind 1 or any other value goes straight to
        // the dismissal.
        switch (kind) {
            case 0:
                android.support.v4.media.session.o02z.t(null, "rateus_dialog_no_clickk");
                break;
            case 2:
                android.support.v4.media.session.o02z.t(null, "points_redeem_succeed_but_click");
                break;
            case 3:
                android.support.v4.media.session.o02z.t(null, "home_coming_soon_noti_got");
                break;
            default:
                break;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
