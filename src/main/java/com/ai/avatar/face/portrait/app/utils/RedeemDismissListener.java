/*
 * On every dialog dismissal, calls o02z.t with null and the string
 * points_redeem_succeed_page_close, and keeps no state of its own.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.DialogInterface;

public final class RedeemDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        android.support.v4.media.session.o02z.t(null, "points_redeem_succeed_page_close");
    }
}
