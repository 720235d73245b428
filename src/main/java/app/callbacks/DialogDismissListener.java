package app.callbacks;

import android.content.DialogInterface;

/**
 * Dismiss listener of a screen's message dialog, picked by kind. Kind 0: the AI photo full pack's
 * face-check message; closing it leaves the screen as it was, so the user can pick another photo.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
