/*
 * A dialog key listener that consumes only the release of the back key, so the dialog's own back
 * handling never sees it. Every other key, and the key press itself, pass through. Both kinds
 * behave the same.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public BackKeyListener(int i) {
        this.kind = i;
    }

    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP.
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                return true;
            default:
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                return true;
        }
    }
}
