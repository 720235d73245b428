/*
 * A dialog show listener that chooses its work from kind and casts its three untyped slots to
 * match. For kind 0, once the dialog is shown it recolors the positive button, and the negative
 * button when the Integer is non-null, with R.color.primary_purple_color. Any other kind passes
 * the three slots and the shown dialog to v0_2.p022. The casts fail when the slots do not hold the
 * types that kind expects.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import androidx.core.content.ContextCompat;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogShowListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // kind 0 expects an AppCompat AlertDialog, a Context and an Integer. Other kinds expect a v0_2, an
        // AlertDialog and an Activity.
        switch (this.kind) {
            case 0:
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.first;
                final Context context = (Context) this.second;
                final Integer num = (Integer) this.third;
                // AlertDialog buttons are only available once the dialog has been shown, which is
                // why this runs in onShow; getButton can still return null, hence the null checks.
                TextView textView = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final int color = ContextCompat.getColor(context, R.color.primary_purple_color);
                if (textView != null) {
                    textView.setTextColor(color);
                }
                // Only whether the Integer is null matters, not its value: null leaves the
                // negative button in its default color.
                if (num != null) {
                    TextView textView2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    int color2 = ContextCompat.getColor(context, R.color.primary_purple_color);
                    if (textView2 != null) {
                        textView2.setTextColor(color2);
                    }
                }
                break;
            default:
                // Passes both the stored AlertDialog and the dialogInterface that was actually
                // shown.
                com.applovin.impl.v0_2.p022((com.applovin.impl.v0_2) this.first, (AlertDialog) this.second, (Activity) this.third, dialogInterface);
                break;
        }
    }
}
