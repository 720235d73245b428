/*
 * Adjusts a dialog's window when it is shown, with the treatment picked by the kind fixed at
 * construction. The listener styles the dialog it was built with and ignores the DialogInterface
 * passed to onShow.
 */
package app.retouch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.ai.avatar.face.portrait.app.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Kind 0 sets the dialog's dim to 0.6. Any other kind needs an AlertDialog, gets a
 * transparent background and a dim of 0.8.
 */
public final class RetouchDialogShowListener
implements DialogInterface.OnShowListener {
    public final int kind;
    public final Dialog target;

    public RetouchDialogShowListener(Dialog dialogHolder, int n) {
        this.kind = n;
        this.target = dialogHolder;
    }

    @Override
    public final void onShow(DialogInterface object) {
        switch (this.kind) {
            default: {
                Dialog dialog = (AlertDialog) this.target;
                Window window = dialog.getWindow();
                if (window != null) {
                    // Each window lookup is null-checked on its own. With no window, both steps
                    // are skipped and onShow returns unchanged.
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.8f);
                    return;
                }
                return;
            }
            // Kind 0 falls off the end of the switch, so its work is the code after the switch
            // block.
            case 0: 
        }
        Dialog dialog = this.target;
        Window window = dialog.getWindow();
        if (window != null) {
            Window window2 = dialog.getWindow();
            WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
            // The dim changes only when the window reports attributes. Writing them back with
            // setAttributes is what applies the new dim to the visible window.
            if (attributes != null) {
                attributes.dimAmount = 0.6f;
            }
            window.setAttributes(attributes);
        }
    }
}
